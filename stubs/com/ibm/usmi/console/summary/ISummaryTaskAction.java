// Stand-in for the console's API: handles a click on a summary task link.
package com.ibm.usmi.console.summary;

public interface ISummaryTaskAction
{
    void buttonPressed(String taskID, String summaryTaskID);
}
