// Stand-in for the console's API: a summary component with an extension point, which the console
// initializes for the page before it builds the component.
package com.ibm.usmi.console.summary;

public interface ISummaryExtensionProvider
{
    ISummaryExtensionPoint getSummaryPageExtensionPoint();
}
