/*
 * Summary task definition that adds a localized link under ManageSystemsTaskComponent; selecting
 * it launches the task com.ibm.usmi.console.updates.summary. Every getter returns a constant, so
 * the entry is fixed: always visible, with no icon.
 */
package com.ibm.director.common.systemz.zvm.task;

import com.ibm.director.common.systemz.zvm.systemzMRI;
import com.ibm.usmi.console.utils.BaseLocalizedStringFetcher;

import java.util.Locale;

import javax.faces.component.UIComponent;

public class CheckForUpdatesTask extends ISystemzSummaryTask
{
    public static final String COPYRIGHT =
        "Licensed Materials - Property of IBM, (C) COPYRIGHT 2007, 2008 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
    /**
     * This definition's own ID, returned by getSummaryTaskID; getTaskID instead returns
     * INTERNAL_TASK_ID, the task that is launched.
     */
    public static final String TASK_ID = "com.ibm.director.common.systemz.zvm.CheckForUpdatesTask"; //$NON-NLS-1$

    private static final String PARENT_COMPONENT_ID = "com.ibm.director.common.systemz.zvm.ManageSystemsTaskComponent";

    private static final String INTERNAL_TASK_ID = "com.ibm.usmi.console.updates.summary"; //$NON-NLS-1$
    /**
     * Orders this entry among the tasks of its parent component; EventLogTask also uses 103, but
     * under a different parent.
     */
    public static final int UI_WEIGHT = 103;

    public String getLabel(Locale locale)
    {
        // Reads the label key from the systemzMRI bundle through that class's loader, passing the
        // same key again as the final argument.
        return  BaseLocalizedStringFetcher.getString(systemzMRI.class
                            .getClassLoader(),
                    "CHECK_FOR_UPDATES_TASK_LABEL", //$NON-NLS-1$
                    "com.ibm.director.common.systemz.zvm.systemzMRI", locale, null, //$NON-NLS-1$
                    "CHECK_FOR_UPDATES_TASK_LABEL"); //$NON-NLS-1$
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
        return null;
    }

	public String getSummaryTaskID() {
		return TASK_ID;
	}
}
