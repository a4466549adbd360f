/*
 * Declares a summary entry under the manage-systems component that launches SetupMapURLTask. Its
 * label uses the same SETUP_MAP_TASK_LABEL key as that task's title. It has no icon and is always
 * visible.
 */
package com.ibm.director.common.systemz.zvm.task;

import com.ibm.director.common.systemz.zvm.systemzMRI;
import com.ibm.usmi.console.utils.BaseLocalizedStringFetcher;

import java.util.Locale;

import javax.faces.component.UIComponent;

public class SetupMapTask extends ISystemzSummaryTask
{
  public static final String TASK_ID = "com.ibm.director.common.systemz.zvm.SetupMapTask";

  public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp, (C) COPYRIGHT 2007, 2008 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  /**
   * Among the shown manage-systems entries (1, 101, 102), 106 is the highest weight.
   */
  public static final int UI_WEIGHT = 106;

  public String getSummaryTaskID()
  {
    return TASK_ID;
  }

  public String getLabel(Locale locale)
  {
    return BaseLocalizedStringFetcher.getString(systemzMRI.class.getClassLoader(),"SETUP_MAP_TASK_LABEL","com.ibm.director.common.systemz.zvm.systemzMRI", locale,null,"SETUP_MAP_TASK_LABEL");
  }

  public String getParentComponentID()
  {
    return "com.ibm.director.common.systemz.zvm.ManageSystemsTaskComponent";
  }

  public String getTaskID()
  {
    // Refers to the constant directly instead of copying the string, so this entry keeps launching
    // the URL task even if that ID changes.
    return SetupMapURLTask.TASK_ID;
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
