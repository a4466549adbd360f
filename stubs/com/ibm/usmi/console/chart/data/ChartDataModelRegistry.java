// Stand-in for the console's API: the registered chart data models; an unknown model has no data.
package com.ibm.usmi.console.chart.data;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ChartDataModelRegistry implements IChartDataModelRegistry
{
    private static final ChartDataModelRegistry s_instance = new ChartDataModelRegistry();
    private final Map<String, IChartDataModel> m_models = new ConcurrentHashMap<String, IChartDataModel>();

    public static IChartDataModelRegistry getInstance()
    {
        return s_instance;
    }

    public static void register(IChartDataModel model)
    {
        s_instance.m_models.put(model.getId(), model);
    }

    public List<IChartData> getChartData(String modelId, String key)
    {
        IChartDataModel model = m_models.get(modelId);
        return model == null ? new ArrayList<IChartData>() : model.getChartData(key);
    }
}
