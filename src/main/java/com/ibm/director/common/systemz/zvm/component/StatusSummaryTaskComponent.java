/*
 * Registers a task entry for the status summary category with a localized label. The constructor
 * hands the category id and a fixed weight to AbstractTaskComponent, and getLabel reads the text
 * from the systemzMRI resource bundle for the requested locale.
 */
package com.ibm.director.common.systemz.zvm.component;

import com.ibm.director.common.systemz.zvm.category.StatusSummaryCategory;
import com.ibm.director.common.systemz.zvm.systemzMRI;
import com.ibm.usmi.console.utils.BaseLocalizedStringFetcher;

import java.util.Locale;

/**
 * The UI task componenet for the status pane on the root summary page.
 */
public class StatusSummaryTaskComponent extends AbstractTaskComponent
{
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM, (C) COPYRIGHT 2007, 2008 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	public final static String COMPONENT_ID = "com.ibm.director.common.systemz.zvm.StatusSummaryTaskComponent";

	public StatusSummaryTaskComponent() {
		// UI_WEIGHT can be used here before the instance exists because it is a static constant
		// with the value 100.
		super(StatusSummaryCategory.CATEGORY_ID, UI_WEIGHT);
	}

	public String getComponentID()
	{
		return StatusSummaryTaskComponent.COMPONENT_ID;
	}

	public static final int UI_WEIGHT = 100;
	
	public String getLabel(Locale locale)
	{
		// The bundle is loaded through systemzMRI's class loader by its fully qualified name, and
		// the lookup key is passed again as the last argument.
		return BaseLocalizedStringFetcher.getString(systemzMRI.class.getClassLoader(),
				"STATUS_SUMMARY_TASK_COMPONENT_LABEL",
				"com.ibm.director.common.systemz.zvm.systemzMRI", locale, null,
				"STATUS_SUMMARY_TASK_COMPONENT_LABEL");
	}
}
