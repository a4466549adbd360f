// Stand-in for the console's API: a hint on how to navigate a collection.
package com.ibm.usmi.console.navigator.model;

public interface INavigationHint
{
}
