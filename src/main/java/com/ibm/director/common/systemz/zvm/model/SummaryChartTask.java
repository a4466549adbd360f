/*
 * Chart action bound to one summary category. SummaryChartData creates it and sets its enabled
 * flag from the member count each time getDefaultTask is called. When run, it reads that
 * category's entry list from the SystemzGroupListener singleton, converts it with
 * SummaryBean.getManageableElementArrayList, and opens the active alert view with an empty second
 * argument.
 */
package com.ibm.director.common.systemz.zvm.model;

import com.ibm.director.common.systemz.zvm.SummaryBean;
import com.ibm.director.common.systemz.zvm.listener.SystemzGroupListener;
import com.ibm.director.common.systemz.zvm.model.SummaryChartData.Category;
import com.ibm.usmi.console.chart.IChartTask;

import java.util.Map;

/**
 * Chart task that launches the active alert view for the members of a summary category.
 */
public class SummaryChartTask implements IChartTask {

	// Copyright statement
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM, "
			+ "(C) COPYRIGHT 2007, 2008 "
			+ "All Rights Reserved. "
			+ "US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP "
			+ "Schedule Contract with IBM Corp.";

	/** chart task part of */
	private Category m_category;

	/**
	 * Starts true, and SummaryChartData.getDefaultTask overwrites it on every call with whether
	 * the category has any members.
	 */
	private boolean isEnabled = true;

	public SummaryChartTask(Category c) {
		m_category = c;

	}

	/**
	 * 
	 * @see com.ibm.usmi.console.chart.IChartTask#getDescription()
	 */
	public String getDescription() {
		return m_category.getLabel();
	}

	/**
	 * 
	 * @see com.ibm.usmi.console.chart.IChartTask#getId()
	 */
	public String getId() {
		// The id is the fixed prefix plus the label, so CRITICAL gives
		// "SystemzSummaryChartTaskcritical"; each category gets its own id because the labels
		// differ.
		return "SystemzSummaryChartTask" + m_category.getLabel();
	}

	/**
	 * 
	 * @see com.ibm.usmi.console.chart.IChartTask#getLabel()
	 */
	public String getLabel() {
		return m_category.getLabel();
	}

	/**
	 * 
	 * @see com.ibm.usmi.console.chart.IChartTask#getTaskType()
	 */
	public int getTaskType() {
		return 1;
	}

	

	/**
	 * 
	 * @see com.ibm.usmi.console.chart.IChartTask#isEnabled()
	 */
	public boolean isEnabled() {
		// INACTIVE is never enabled, whatever setEnable received; the other categories follow the
		// flag.
		if (m_category == Category.INACTIVE)
			return false;
		else
			return isEnabled;
	}
	
	public void setEnable(boolean flag) {
		isEnabled = flag;
	}

	public void run(Map map) {

		 // The branches differ only in which listener list they read; INACTIVE matches none of
		 // them, so running it opens nothing.
		 if (m_category == Category.CRITICAL) {
			
			SummaryBean.launchActiveAlertView(
					SummaryBean.getManageableElementArrayList(SystemzGroupListener.getInstance().getCriticalEntries()), "");
	
		} else if (m_category == Category.WARNING) {

			SummaryBean.launchActiveAlertView(
					SummaryBean.getManageableElementArrayList(SystemzGroupListener.getInstance().getWarnningEntries()), "");
		}  else if (m_category == Category.INFORMATIONAL) {
			
			SummaryBean.launchActiveAlertView(
					SummaryBean.getManageableElementArrayList(SystemzGroupListener.getInstance().getInformationalEntries()), "");
	
		} else if (m_category == Category.OK) {
			
			SummaryBean.launchActiveAlertView(
					SummaryBean.getManageableElementArrayList(SystemzGroupListener.getInstance().getHealthEntries()), "");
	
		} 

	}
}
