// Stand-in for the console's API: told when a chart slice has new data.
package com.ibm.usmi.console.chart.data;

public interface IChartDataListener
{
    void newDataAvailable(IChartData data);
}
