package com.ibm.director.common.systemz.zvm.listener;

/**
 * The Systemz Chart Data Listener interface 
 */
public interface SystemzChartDataListener {
    /**
     * Refresh chart data and status
     */
    public void refresh();
}
