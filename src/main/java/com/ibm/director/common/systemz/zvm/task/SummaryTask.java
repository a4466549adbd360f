/*
 * Defines the console page task that opens the plugin-readiness summary page, identified by
 * NAVIGATION_ELEMENT. Besides extending the page task base class, it names ITask and
 * ITaskDisplayInfo directly and answers their queries with fixed values: no UI contexts, not a
 * custom task, not multi-targeted and no target criteria. Its title and description both come from
 * the SUMMARY_PAGE_PLUGIN_READINESS_TITLE key in the systemzMRI bundle.
 */
package com.ibm.director.common.systemz.zvm.task;

import com.ibm.director.common.systemz.zvm.systemzMRI;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.utils.BaseLocalizedStringFetcher;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

public class SummaryTask extends DefaultISCPageTask
  implements ITask, ITaskDisplayInfo
{
  public static final String TASK_ID = "com.ibm.director.common.systemz.zvm.SummaryTask";

  /**
   * getpageUID returns this for every activation context.
   */
  private static final String NAVIGATION_ELEMENT = "com.ibm.director.common.systemz.zvm.navElem";

  public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp, (C) COPYRIGHT 2007, 2008 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  public String getTaskID()
  {
    return TASK_ID;
  }

  public ResourceListCriteria getTargetSpec()
  {
    return null;
  }

  public String[] getUIContext()
  {
    // Returns null rather than an array of context names.
    return null;
  }

  public boolean isCustomTask()
  {
    return false;
  }

  public boolean isMultiTargeted()
  {
    return false;
  }

  public int isTargeted()
  {
    // Same value that LaunchzVMSystemsTask returns from isTargeted.
    return 2;
  }

  public int getLaunchType()
  {
    // Same value that LaunchzVMSystemsTask returns from getLaunchType.
    return 1;
  }

  public String getTitle(Locale locale)
  {
    return BaseLocalizedStringFetcher.getString(systemzMRI.class.getClassLoader(),"SUMMARY_PAGE_PLUGIN_READINESS_TITLE","com.ibm.director.common.systemz.zvm.systemzMRI", locale, null, "SUMMARY_PAGE_PLUGIN_READINESS_TITLE");
  }

  public String getContextChooserDescription(Locale locale)
  {
    return null;
  }

  public String getDescription(Locale locale)
  {
    // The description repeats the title text, because both read the same key.
    return BaseLocalizedStringFetcher.getString(systemzMRI.class.getClassLoader(),"SUMMARY_PAGE_PLUGIN_READINESS_TITLE","com.ibm.director.common.systemz.zvm.systemzMRI", locale, null, "SUMMARY_PAGE_PLUGIN_READINESS_TITLE");
  }

  public String getCategory()
  {
    return "SystemzCategory";
  }

  /**
   * The context is ignored, so every launch opens the same navigation element.
   */
  protected String getpageUID(IUserInterfaceActivationContext context)
  {
    return NAVIGATION_ELEMENT;
  }

}
