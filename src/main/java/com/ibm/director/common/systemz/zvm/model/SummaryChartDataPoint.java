/*
 * Holds one pie-slice value and its text for the summary chart, with no setters once built.
 * SummaryChartData creates one per category, wrapping the member count and a localized tooltip (or
 * the category label), and replaces it whenever the count changes.
 */
package com.ibm.director.common.systemz.zvm.model;

import com.ibm.usmi.console.chart.data.ICategoryBasedChartDataPoint;
import com.ibm.usmi.console.chart.data.IChartDataPoint;

import java.util.Locale;

public class SummaryChartDataPoint implements IChartDataPoint, ICategoryBasedChartDataPoint {

	// Copyright
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM, "
			+ "(C) COPYRIGHT 2007, 2008 "
			+ "All Rights Reserved. "
			+ "US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP "
			+ "Schedule Contract with IBM Corp.";

	private Integer m_value;

	private String m_tooltip;

	public SummaryChartDataPoint(Integer value, String tooltip) {
		m_value = value;
		m_tooltip = tooltip;
	}

	public String getTooltip() {
		return m_tooltip;
	}

	public String getValue() {
		return m_value.toString();
	}

	public Object getValueObject() {
		return m_value;
	}

	/**
	 * The category name is the same tooltip text, and the locale argument is not used.
	 */
	public String getCategoryName(Locale locale) {
		return m_tooltip;
	}

}
