// Stand-in for the console's API: how a chart is described.
package com.ibm.usmi.console.chart;

public interface IChartDescriptor
{
}
