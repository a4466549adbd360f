// Stand-in for the console's API: what a click on a chart slice runs.
package com.ibm.usmi.console.chart;

import java.util.Map;

public interface IChartTask
{
    boolean isEnabled();

    void run(Map map);
}
