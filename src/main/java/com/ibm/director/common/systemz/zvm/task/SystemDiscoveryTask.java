/*
 * Declares a summary entry under the manage-systems component that launches the console's systems
 * discovery task. Its label comes from the systemzMRI bundle, it has no icon and it is always
 * visible. getSummaryTaskID returns this entry's own ID, and getTaskID returns the ID of the task
 * it opens.
 */
package com.ibm.director.common.systemz.zvm.task;

import com.ibm.director.common.systemz.zvm.systemzMRI;
import com.ibm.usmi.console.utils.BaseLocalizedStringFetcher;

import java.util.Locale;

import javax.faces.component.UIComponent;

public class SystemDiscoveryTask extends ISystemzSummaryTask
{

  public static final String TASK_ID = "com.ibm.director.common.systemz.zvm.SystemDiscoveryTask";
  public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp, (C) COPYRIGHT 2007, 2008 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  /**
   * Weight 1 is far below the other manage-systems entries shown (101, 102, 106), so it sits at
   * one end of their order.
   */
  public static final int UI_WEIGHT = 1;

  public String getSummaryTaskID()
  {
    return TASK_ID;
  }

  public String getLabel(Locale locale)
  {
    return BaseLocalizedStringFetcher.getString(systemzMRI.class.getClassLoader(),"SYSTEM_DISCOVERY_TASK_LABEL","com.ibm.director.common.systemz.zvm.systemzMRI", locale,null,"SYSTEM_DISCOVERY_TASK_LABEL");
  }

  public String getParentComponentID()
  {
    return "com.ibm.director.common.systemz.zvm.ManageSystemsTaskComponent";
  }

  public String getTaskID()
  {
    // This ID belongs to the discovery task being launched, not to this entry.
    return "com.ibm.usmi.console.discovery.SystemsDiscoveryTask";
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
