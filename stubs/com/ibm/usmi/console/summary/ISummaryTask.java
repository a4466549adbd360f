// Stand-in for the console's API: a task link of a summary component.
package com.ibm.usmi.console.summary;

public interface ISummaryTask
{
}
