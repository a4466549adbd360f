// Stand-in for the console's API: the chart data models, by id.
package com.ibm.usmi.console.chart.data;

import java.util.List;

public interface IChartDataModelRegistry
{
    List<IChartData> getChartData(String modelId, String key);
}
