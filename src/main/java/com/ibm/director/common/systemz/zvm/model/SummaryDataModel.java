package com.ibm.director.common.systemz.zvm.model;

import com.ibm.director.common.systemz.zvm.SystemzSummaryBundleActivator;
import com.ibm.director.common.systemz.zvm.listener.SystemzGroupListener;
import com.ibm.director.common.systemz.zvm.model.SummaryChartData.Category;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.chart.IChartDescriptor;
import com.ibm.usmi.console.chart.data.IChartData;
import com.ibm.usmi.console.chart.data.IChartDataModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Chart model for the System z summary pie, refreshed from the SystemzGroupListener counts on
 * every getChartData call.
 */
public class SummaryDataModel implements IChartDataModel {

	/** Copyright */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM, " + "(C) COPYRIGHT 2007, 2008 "
			+ "All Rights Reserved. "
			+ "US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP "
			+ "Schedule Contract with IBM Corp.";

	/** Model id for System z Summary */
	public static final String MODEL_ID = "SYSTEMZ";

	/**
	 * Used only as the source class name in logger entering and exiting calls.
	 */
	private static final String CLASS_NAME = "com.ibm.director.common.systemz.zvm.mode.SummaryDataModel";

	/** logger */
	private static Logger m_logger = SystemzSummaryBundleActivator.getLogger();

	/** Chart data object for Dashboard Critical state */
	private SummaryChartData m_criticalData = null;

	/** Chart data object for the Dashboard Warning state */
	private SummaryChartData m_warningData = null;

	/** Chart data object for Dashboard Informational state */
	private SummaryChartData m_informationalData = null;

	/** Chart data object for Dashboard Ok state */
	private SummaryChartData m_okData = null;

	/** Chart data object for Dashboard Inactive state */
	private SummaryChartData m_inactiveData = null;

	/** arraylist of chart data maintained by chart data model */
	private ArrayList<IChartData> m_chartDataList = null;

	public SummaryDataModel() {

		// Create an array list of the colors that that the pie chart will use
		m_chartDataList = new ArrayList<IChartData>();

		// Create five chart data objects
		m_criticalData = new SummaryChartData(Category.CRITICAL, 0);
		m_warningData = new SummaryChartData(Category.WARNING, 0);
		m_informationalData = new SummaryChartData(Category.INFORMATIONAL, 0);
		m_okData = new SummaryChartData(Category.OK, 0);
		// Inactive starts at 1, so before any refresh the pie shows one full grey slice instead of
		// nothing.
		m_inactiveData = new SummaryChartData(Category.INACTIVE, 1);

		// Add the data objects to the chart data list
		
		// list in ordered according to which states take precedence
		m_chartDataList.add(m_criticalData);
		m_chartDataList.add(m_warningData);
		m_chartDataList.add(m_informationalData);
		m_chartDataList.add(m_okData);
		m_chartDataList.add(m_inactiveData);
	}

	/**
	 * @see com.ibm.usmi.console.chart.data.IChartDataModel#getId()
	 */
	public String getId() {
		return MODEL_ID;
	}

	/**
	 * @see com.ibm.usmi.console.chart.data.IChartDataModel#getChartData(java.lang.String)
	 */
	public List<IChartData> getChartData(String key) {

		final String methodName = "getChartData";
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(CLASS_NAME, methodName);
		}

		// Each list is fetched once, so the per-category counts and the active total below come
		// from the same list objects.
		ArrayList<Long> criticalEntries = SystemzGroupListener.getInstance().getCriticalEntries();
		ArrayList<Long> warningEntries = SystemzGroupListener.getInstance().getWarnningEntries();
		ArrayList<Long> informationalEntries = SystemzGroupListener.getInstance()
				.getInformationalEntries();
		ArrayList<Long> okEntries = SystemzGroupListener.getInstance().getHealthEntries();

		// updateMembers rebuilds and notifies listeners only for counts that changed.
		m_criticalData.updateMembers(criticalEntries.size());

		m_warningData.updateMembers(warningEntries.size());

		m_informationalData.updateMembers(informationalEntries.size());

		m_okData.updateMembers(okEntries.size());

		// With 2 critical, 0 warning, 1 informational and 5 OK entries the total is 8, so the
		// inactive slice drops to 0.
		int active = criticalEntries.size() + warningEntries.size() + informationalEntries.size() + okEntries.size();
		if (active > 0)
			m_inactiveData.updateMembers(0);
		else {
			// With nothing active, a value of 1 fills the whole pie with the grey inactive slice.
			m_inactiveData.updateMembers(1);

		}

		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.exiting(CLASS_NAME, methodName);
		}

		// Returns the model's own list, the same instance on every call, so callers that modify it
		// change the model.
		return m_chartDataList;
	}

	/**
	 * Get the locale associated with this thread.
	 * 
	 */
	public static Locale getLocale() {

		// Check thread local storage for the users locale
		IThreadContext tcs = ThreadContextService.getCurrent();
		
		if (tcs != null) {
			return tcs.getLocale();
		}

		// if locale was not found in TLS, return the default
		return Locale.getDefault();
	}

	/**
	 * @see com.ibm.usmi.console.chart.data.IChartDataModel#getChartDescriptor(java.lang.String)
	 */
	public IChartDescriptor getChartDescriptor(String key) {
		// A new descriptor is made on each call. The key is ignored and the title is not
		// localized.
		return new PowerChartDescriptor("System z Summary"); //$NON-NLS-1$
	}

	private class PowerChartDescriptor implements IChartDescriptor {
		/** Chart's title */
		private String m_title;

		/**
		 * Constructor for the Chart Descriptor
		 * 
		 * @param title
		 *            chart title
		 */
		public PowerChartDescriptor(String title) {

			m_title = title;
		}

		/**
		 * @see com.ibm.usmi.console.chart.IChartDescriptor#getTitle()
		 */
		public String getTitle() {
			return m_title;
		}

		/**
		 * Sets the title of the chart
		 * 
		 * @param title
		 *            chart title
		 */
		public void setTitle(String title) {
			m_title = title;
		}
	}
}
