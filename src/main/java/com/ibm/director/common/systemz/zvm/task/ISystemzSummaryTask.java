package com.ibm.director.common.systemz.zvm.task;

import com.ibm.usmi.console.summary.ISummaryTask;

import java.util.Locale;

import javax.faces.component.UIComponent;

/**
 * ISystemzSummaryTask is the super class of the System z summary tasks. It
 * outlines the information a summary task has to provide.
 */
public abstract class ISystemzSummaryTask implements ISummaryTask
{
    /**
     * Base class for the System z summary task entries. Despite the leading I, it is an abstract
     * class, so subclasses cannot extend another class.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM, (C) COPYRIGHT 2007, 2008 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    /** Identifier of the summary task extension point */
    public static final String EXTENSIONPOINT_SUMMARYTASK = "com.ibm.usmi.console.core.summaryTask"; //$NON-NLS-1$

    /**
     * Returns the label text to display for the task.
     * 
     * @return the label text to display for the task
     */
    public abstract String getLabel(Locale locale);

    /**
     * May return null, and every subclass shown here does, so callers must handle a missing icon.
     */
    public abstract UIComponent getIcon();


    /**
     * Returns the UI sort weight of this task for identifying the position of
     * the task within the group of tasks in its component.
     * 
     * @return the UI sort weight
     */
    public abstract int getUISortWeight();

    /**
     * Returns the parent component ID to which to attach this task.
     * 
     * @return the parent component ID to which to attach this task
     */
    public abstract String getParentComponentID();

    /**
     * Returns the ID of the task that is launched by this summary task.
     * 
     * @return the task ID string
     */
    public abstract String getTaskID();
    
    /**
     * Returns the ID of this summary task definition.
     * 
     * @return the summary task ID string
     */
    public abstract String getSummaryTaskID();
}
