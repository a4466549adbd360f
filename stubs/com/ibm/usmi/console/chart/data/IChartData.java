// Stand-in for the console's API: one slice of a chart.
package com.ibm.usmi.console.chart.data;

import com.ibm.usmi.console.chart.IChartTask;

import java.util.List;

public interface IChartData
{
    String getLabel();

    int[] getColor();

    List<IChartDataPoint> getDataPoints();

    IChartTask getDefaultTask();
}
