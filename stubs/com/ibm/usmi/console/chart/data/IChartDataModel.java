// Stand-in for the console's API: a chart's data, by model id.
package com.ibm.usmi.console.chart.data;

import java.util.List;

public interface IChartDataModel
{
    String getId();

    List<IChartData> getChartData(String key);
}
