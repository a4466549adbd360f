package com.ibm.director.common.systemz.zvm.model;

import com.ibm.director.common.systemz.zvm.SystemzSummaryBundleActivator;
import com.ibm.director.common.systemz.zvm.systemzMRI;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.chart.IChartTask;
import com.ibm.usmi.console.chart.data.IChartData;
import com.ibm.usmi.console.chart.data.IChartDataListener;
import com.ibm.usmi.console.chart.data.IChartDataPoint;
import com.ibm.usmi.console.utils.BaseLocalizedStringFetcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;

/**
 * Chart data for one status category of the summary pie: a single data point whose value is the
 * member count, plus listeners told when that count changes.
 */
public class SummaryChartData implements IChartData {

	// Copyright
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM, " + "(C) COPYRIGHT 2007, 2008 "
			+ "All Rights Reserved. "
			+ "US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP "
			+ "Schedule Contract with IBM Corp.";

	/**
	 * Status categories in precedence order. The view category string selects the tooltip message
	 * in getTooltip.
	 */
	public static enum Category {

		/**
		 * CRITICAL colors.
		 */
		CRITICAL(SummaryChartData.RED, "critical", "0"), /**
		 * WARNING colors.
		 */
		WARNING(SummaryChartData.YELLOW, "warning", "1"), /**
		 * INFORMATIONAL colors.
		 */
		INFORMATIONAL(SummaryChartData.BLUE, "informal", "2"), /**
		 * OK colors.
		 */
		OK(SummaryChartData.GREEN, "OK", "3"), /**
		 * INACTIVE colors.
		 */
		INACTIVE(SummaryChartData.GREY, "Inactive", "4");
		/** chart color */
		private final int[] m_categoryColor;

		/** category label */
		private final String m_categoryLabel;

		/** link to view */
		private final String m_viewCategory;

		/**
		 * Private constructor
		 * 
		 * @param color
		 *            RGB color values of the category
		 * @param label
		 *            label of the category
		 * @param viewCategory
		 *            view category of the category
		 */
		private Category(int[] color, String label, String viewCategory) {
			m_categoryColor = color;
			m_categoryLabel = label;
			m_viewCategory = viewCategory;
		}

		/**
		 * Returns the RGB color values for this particular category.
		 * 
		 * @return RGB color values
		 */
		public int[] getColor() {
			// Returns the shared array itself, not a copy, so writing into it recolors every chart
			// using this category.
			return m_categoryColor;
		}

		/**
		 * Returns the label.
		 * 
		 * @return String categories label
		 */
		public String getLabel() {
			return m_categoryLabel;
		}

		public String getViewCategory() {
			return m_viewCategory;
		}
	}

	/** colors supported on chart */
	public static final int[] RED = {173, 12, 0};

	public static final int[] YELLOW = {255, 239, 132};

	public static final int[] BLUE = {123, 142, 173};

	public static final int[] GREEN = {16, 154, 49};

	public static final int[] GREY = {210, 210, 210};

	/** Category */
	private Category m_category = null;

	/** DataPoints */
	private List<IChartDataPoint> m_datapoints = null;

	/** Chart Data Listeners */
	private List<IChartDataListener> m_listeners = null;

	/** number of members in this category in the group */
	private int m_numberOfMembers = 0;
	private SummaryChartTask m_task = null;

	/** Class Name for tracing */
	private static final String CLASS_NAME = SummaryChartData.class.getName();

	/** logger */
	private static Logger m_logger = SystemzSummaryBundleActivator.getLogger();

	/**
	 * Builds one point whose value is the member count and whose tooltip is the localized link
	 * text for that count.
	 */
	public SummaryChartData(Category c, int numberOfMembers) {
		m_category = c;
		m_datapoints = new ArrayList<IChartDataPoint>();
		m_listeners = new ArrayList<IChartDataListener>();
		m_numberOfMembers = numberOfMembers;

		// create ChartTask
		m_task = new SummaryChartTask(m_category);

		// create ChartDataPoint
		m_datapoints.add(new SummaryChartDataPoint(Integer.valueOf(m_numberOfMembers), getTooltip()));
	}

	/**
	 * Uses a fixed value of 1 and the plain label while the member count stays 0, so the slice is
	 * grey and its task gets disabled.
	 */
	public SummaryChartData(Category c) {
		m_category = c;
		m_datapoints = new ArrayList<IChartDataPoint>();
		m_listeners = new ArrayList<IChartDataListener>();
		m_numberOfMembers = 0;

		m_task = new SummaryChartTask(m_category);
		// create ChartDataPoint
		m_datapoints.add(new SummaryChartDataPoint(Integer.valueOf(1), m_category.getLabel()));
	}

	public String getLabel() {
		return m_category.getLabel();
	}

	public int[] getColor() {
		// An empty category is drawn grey whatever its own color is.
		if (m_numberOfMembers == 0) {
			return Category.INACTIVE.getColor();
		} else
			return m_category.getColor();

	}

	public List<IChartDataPoint> getDataPoints() {
		return m_datapoints;
	}

	public IChartTask getDefaultTask() {
		// Disabled while the category is empty, enabled again once it has members.
		m_task.setEnable(m_numberOfMembers != 0);
		return m_task;
	}

	public void registerChartDataListener(IChartDataListener listener) {
		final String methodName = "registerChartDataListener"; //$NON-NLS-1$
		m_logger.entering(CLASS_NAME, methodName);

		m_listeners.add(listener);

		m_logger.exiting(CLASS_NAME, methodName);
	}

	public void unregisterChartDataListener(IChartDataListener listener) {
		final String methodName = "unregisterChartDataListener"; //$NON-NLS-1$
		m_logger.entering(CLASS_NAME, methodName);

		// Removes one matching registration. A listener that was never registered is ignored.
		m_listeners.remove(listener);

		m_logger.exiting(CLASS_NAME, methodName);
	}

	private String getTooltip() {

		// The count is the message's single substitution value, so 12 becomes "12".
		String[] substitutionVariables = new String[]{new Integer(m_numberOfMembers).toString()};

		String tooltip = "";

		Locale locale = getLocale();

		// Any view category other than "0" to "3", including INACTIVE's "4", leaves the tooltip as
		// the empty string.
		if (m_category.getViewCategory().equals("0")) {
			tooltip = BaseLocalizedStringFetcher.getString(systemzMRI.class.getClassLoader(),
					"CRITICAL_STATUS_SUMMARY_LINK", systemzMRI.class.getName(), locale,
					substitutionVariables, "CRITICAL_STATUS_SUMMARY_LINK");

		} else if (m_category.getViewCategory().equals("1")) {

			tooltip = BaseLocalizedStringFetcher.getString(systemzMRI.class.getClassLoader(),
					"WARNING_STATUS_SUMMARY_LINK", systemzMRI.class.getName(), locale, substitutionVariables,
					"WARNING_STATUS_SUMMARY_LINK");
		} else if (m_category.getViewCategory().equals("2")) {

			tooltip = BaseLocalizedStringFetcher.getString(systemzMRI.class.getClassLoader(),
					"INFORMATIONAL_STATUS_SUMMARY_LINK", systemzMRI.class.getName(), locale,
					substitutionVariables, "INFORMATIONAL_STATUS_SUMMARY_LINK");
		} else if (m_category.getViewCategory().equals("3")) {

			tooltip = BaseLocalizedStringFetcher.getString(systemzMRI.class.getClassLoader(),
					"OK_STATUS_SUMMARY_LINK", systemzMRI.class.getName(), locale, substitutionVariables,
					"OK_STATUS_SUMMARY_LINK");
		}

		return tooltip;
	}

	public void updateMembers(int numberOfMembers) {
		// An unchanged count rebuilds nothing and notifies no one.
		if (m_numberOfMembers != numberOfMembers) {
			m_numberOfMembers = numberOfMembers;
			// clear data points
			m_datapoints.clear();
			// readd it
			m_datapoints.add(new SummaryChartDataPoint(Integer.valueOf(m_numberOfMembers), getTooltip()));

			// call new data available
			for (int i = 0; i < m_listeners.size(); i++) {
				// Listeners are called synchronously in registration order, after the point
				// already holds the new count and tooltip.
				m_listeners.get(i).newDataAvailable(this);
			}
		}
	}

	/**
	 * Get the locale associated with this thread.
	 * 
	 */
	public static Locale getLocale() {

		// Check thread local storage for the users locale
		IThreadContext tcs = ThreadContextService.getCurrent();

		// Without a thread context the JVM default locale is used, so the text may not match the
		// user's language.
		if (tcs != null) {
			return tcs.getLocale();
		}

		// if locale was not found in TLS, return the default
		return Locale.getDefault();
	}
}
