// Stand-in for the console's API: what a summary component loads for the page it is on.
package com.ibm.usmi.console.summary;

public interface ISummaryExtensionPoint
{
    void init(String pageID);
}
