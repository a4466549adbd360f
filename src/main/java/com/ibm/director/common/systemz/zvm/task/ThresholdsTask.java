/*
 * Declares a summary entry under the manage-systems component that launches the console's
 * live-data thresholds task. Its label comes from the systemzMRI bundle, it has no icon and it is
 * always visible. getSummaryTaskID names this entry, while getTaskID names the task it launches.
 */
package com.ibm.director.common.systemz.zvm.task;

import com.ibm.director.common.systemz.zvm.systemzMRI;
import com.ibm.usmi.console.utils.BaseLocalizedStringFetcher;

import java.util.Locale;

import javax.faces.component.UIComponent;

public class ThresholdsTask extends ISystemzSummaryTask
{
  public static final String TASK_ID = "com.ibm.director.common.systemz.zvm.ThresholdsTask";

  public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp, (C) COPYRIGHT 2007, 2008 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  /**
   * The weight is one above MonitorsTask's 101, so the two live-data entries are adjacent among
   * the weights shown.
   */
  public static final int UI_WEIGHT = 102;

  public String getSummaryTaskID()
  {
    return TASK_ID;
  }

  public String getLabel(Locale locale)
  {
    return BaseLocalizedStringFetcher.getString(systemzMRI.class.getClassLoader(),"LIVE_DATA_THRESHOLD_TASK_LABEL","com.ibm.director.common.systemz.zvm.systemzMRI", locale,null,"LIVE_DATA_THRESHOLD_TASK_LABEL");
  }

  public String getParentComponentID()
  {
    return "com.ibm.director.common.systemz.zvm.ManageSystemsTaskComponent";
  }

  public String getTaskID()
  {
    // This is the launched task's ID and differs from TASK_ID, which identifies the entry.
    return "com.ibm.usmi.console.widgets.livedata.task.LiveDataThresholdsTask";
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
