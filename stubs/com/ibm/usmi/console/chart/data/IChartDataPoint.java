// Stand-in for the console's API: one value of a chart slice.
package com.ibm.usmi.console.chart.data;

public interface IChartDataPoint
{
    String getValue();

    String getTooltip();
}
