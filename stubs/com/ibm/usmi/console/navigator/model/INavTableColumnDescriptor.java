// Stand-in for the console's API: a table column: a property of a resource type.
package com.ibm.usmi.console.navigator.model;

public interface INavTableColumnDescriptor
{
    String getResourceType();

    String getPropertyName();
}
