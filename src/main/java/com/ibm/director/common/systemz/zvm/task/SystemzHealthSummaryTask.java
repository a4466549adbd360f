/*
 * Declares a summary entry under the status-summary component that launches the console's health
 * summary. Its label comes from the systemzMRI bundle, it has no icon and it is always visible.
 * getSummaryTaskID identifies the entry, while getTaskID names the page that it opens.
 */
package com.ibm.director.common.systemz.zvm.task;

import com.ibm.director.common.systemz.zvm.systemzMRI;
import com.ibm.usmi.console.utils.BaseLocalizedStringFetcher;

import java.util.Locale;

import javax.faces.component.UIComponent;

public class SystemzHealthSummaryTask extends ISystemzSummaryTask
{
  public static final String TASK_ID = "com.ibm.director.common.systemz.zvm.SystemzHealthSummaryTask";

  public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp, (C) COPYRIGHT 2007, 2008 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
  /**
   * The problems entry under the same parent uses 104, so 100 orders this entry relative to it.
   */
  public static final int UI_WEIGHT = 100;

  public String getSummaryTaskID()
  {
    return TASK_ID;
  }

  public String getLabel(Locale locale)
  {
    return BaseLocalizedStringFetcher.getString(systemzMRI.class.getClassLoader(),"HEALTH_SUMMARY_VIEW_TASK_LABEL","com.ibm.director.common.systemz.zvm.systemzMRI", locale,null,"HEALTH_SUMMARY_VIEW_TASK_LABEL");
  }

  public String getParentComponentID()
  {
    return "com.ibm.director.common.systemz.zvm.StatusSummaryTaskComponent";
  }

  public String getTaskID()
  {
    // This is the launched task's ID and does not follow the class-name pattern that TASK_ID uses.
    return "com.ibm.usmi.console.health.summary";
  }

  public int getUISortWeight()
  {
    return UI_WEIGHT;
  }

  public UIComponent getIcon()
  {
    return null;
  }

  public boolean isVisible()
  {
    return true;
  }
}
