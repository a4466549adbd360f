/*
 * Defines a URL task that opens one fixed external page, whatever the activation context holds.
 * Its title, description and context chooser description all resolve the same SETUP_MAP_TASK_LABEL
 * key in the systemzMRI bundle. SetupMapTask launches it through this class's TASK_ID.
 */
package com.ibm.director.common.systemz.zvm.task;

import com.ibm.director.common.systemz.zvm.systemzMRI;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.utils.BaseLocalizedStringFetcher;
import com.ibm.usmi.console.utils.DefaultURLTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

public class SetupMapURLTask extends DefaultURLTask
{
  public static final String TASK_ID = "com.ibm.director.common.systemz.zvm.SetupMapURLTask";

  public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp, (C) COPYRIGHT 2007, 2008 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
  /**
   * Nothing shown assigns this field after it is initialised, so getURL returns this same address
   * on every call.
   */
  private String m_URL = "http://help.example/infocenter/systems/topic/director.install_6.1/fqm0_t_installing_z_map_agents.html";
  public String getTaskID()
  {
    return TASK_ID;
  }

  public ResourceListCriteria getTargetSpec()
  {
    // Returns null instead of target criteria.
    return null;
  }

  public String getTitle(Locale locale)
  {
    return BaseLocalizedStringFetcher.getString(systemzMRI.class.getClassLoader(),"SETUP_MAP_TASK_LABEL","com.ibm.director.common.systemz.zvm.systemzMRI", locale,null,"SETUP_MAP_TASK_LABEL");
  }

  public String getContextChooserDescription(Locale locale)
  {
    // Uses the title's key rather than a key of its own, so the chooser shows the title text.
    return BaseLocalizedStringFetcher.getString(systemzMRI.class.getClassLoader(),"SETUP_MAP_TASK_LABEL","com.ibm.director.common.systemz.zvm.systemzMRI", locale,null,"SETUP_MAP_TASK_LABEL");
  }

  public String getDescription(Locale locale)
  {
    // The description is also the title text, because it reads the same key.
    return BaseLocalizedStringFetcher.getString(systemzMRI.class.getClassLoader(),"SETUP_MAP_TASK_LABEL","com.ibm.director.common.systemz.zvm.systemzMRI", locale,null,"SETUP_MAP_TASK_LABEL");
  }

  public String getCategory()
  {
    // Uses the same category string as the other page tasks shown.
    return "SystemzCategory";
  }

  /**
   * The context argument is ignored.
   */
  protected String getURL(IUserInterfaceActivationContext context)
  {
    return m_URL;
  }
}
