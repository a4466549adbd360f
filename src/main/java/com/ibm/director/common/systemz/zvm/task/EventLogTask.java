/*
 * Summary task definition that adds a localized event-log link under StatusSummaryTaskComponent,
 * not the manage-systems component that CheckForUpdatesTask and CreateVirtualServerTask use;
 * selecting it launches com.ibm.usmi.console.eventLog. It is always visible and has no icon.
 */
package com.ibm.director.common.systemz.zvm.task;

import com.ibm.director.common.systemz.zvm.systemzMRI;
import com.ibm.usmi.console.utils.BaseLocalizedStringFetcher;

import java.util.Locale;

import javax.faces.component.UIComponent;

public class EventLogTask extends ISystemzSummaryTask
{
    public static final String COPYRIGHT =
        "Licensed Materials - Property of IBM, (C) COPYRIGHT 2007, 2008 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
    /**
     * Own ID for getSummaryTaskID; getTaskID returns INTERNAL_TASK_ID, the task that is launched.
     */
    public static final String TASK_ID = "com.ibm.director.common.systemz.zvm.EventLogTask"; //$NON-NLS-1$

    private static final String PARENT_COMPONENT_ID = "com.ibm.director.common.systemz.zvm.StatusSummaryTaskComponent";

    private static final String INTERNAL_TASK_ID = "com.ibm.usmi.console.eventLog";
    /**
     * Same weight as CheckForUpdatesTask, which does not clash because the two tasks have
     * different parent components.
     */
    public static final int UI_WEIGHT = 103;

    public String getLabel(Locale locale)
    {
        return  BaseLocalizedStringFetcher.getString(systemzMRI.class
                            .getClassLoader(),
                    "EVENT_LOG_TASK_LABEL", //$NON-NLS-1$
                    "com.ibm.director.common.systemz.zvm.systemzMRI", locale, null, //$NON-NLS-1$
                    "EVENT_LOG_TASK_LABEL"); //$NON-NLS-1$
    }

    public String getParentComponentID()
    {
        return PARENT_COMPONENT_ID;
    }

    public String getTaskID()
    {
        return INTERNAL_TASK_ID;
    }

    public int getUISortWeight()
    {
        return UI_WEIGHT;
    }

    public boolean isVisible()
    {
        return true;
    }

    public UIComponent getIcon()
    {
        // No icon is supplied, so callers of getIcon get null.
        return null;
    }

	public String getSummaryTaskID() {
		return TASK_ID;
	}
}
