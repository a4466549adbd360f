/*
 * Summary task definition that adds a localized create-virtual-server link under
 * ManageSystemsTaskComponent; selecting it launches the page task named by INTERNAL_TASK_ID. The
 * entry is fixed by constants: always visible, with no icon.
 */
package com.ibm.director.common.systemz.zvm.task;

import com.ibm.director.common.systemz.zvm.systemzMRI;
import com.ibm.usmi.console.utils.BaseLocalizedStringFetcher;

import java.util.Locale;

import javax.faces.component.UIComponent;

public class CreateVirtualServerTask extends ISystemzSummaryTask
{
    public static final String COPYRIGHT =
        "Licensed Materials - Property of IBM, (C) COPYRIGHT 2007, 2008 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
    /**
     * Own ID for getSummaryTaskID, kept separate from INTERNAL_TASK_ID, which getTaskID returns as
     * the task to launch.
     */
    public static final String TASK_ID = "com.ibm.director.common.systemz.zvm.CreateVirtualServerTask"; //$NON-NLS-1$

    private static final String PARENT_COMPONENT_ID = "com.ibm.director.common.systemz.zvm.ManageSystemsTaskComponent";

    private static final String INTERNAL_TASK_ID =	"com.ibm.director.vsm.console.VSMISCPageTask_VSMUITASK_CREATEVS_TITLE"; //$NON-NLS-1$
    /**
     * One above CheckForUpdatesTask's 103 under the same parent component, so the two sort next to
     * each other.
     */
    public static final int UI_WEIGHT = 104;

    public String getLabel(Locale locale)
    {
        // The key is spelled CREAT_, and the lookup uses that exact spelling against the
        // systemzMRI bundle.
        return  BaseLocalizedStringFetcher.getString(systemzMRI.class
                            .getClassLoader(),
                    "CREAT_VIRTUAL_SERVER_TASK_LABEL", //$NON-NLS-1$
                    "com.ibm.director.common.systemz.zvm.systemzMRI", locale, null, //$NON-NLS-1$
                    "CREAT_VIRTUAL_SERVER_TASK_LABEL"); //$NON-NLS-1$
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
