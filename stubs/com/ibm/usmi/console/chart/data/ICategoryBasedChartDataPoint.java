// Stand-in for the console's API: a data point that names its category.
package com.ibm.usmi.console.chart.data;

public interface ICategoryBasedChartDataPoint
{
}
