/*
 * Page task that opens the page identified by PAGE_UID with the Linux OS group as its starting
 * context. getContextMap extends the inherited context map with a homeID entry when
 * GroupUtilities.getLinuxOSGroup() returns a group. The title and description come from the
 * systemzMRI bundle. It differs from LaunchHmcTask only in its group and text keys.
 */
package com.ibm.director.common.systemz.zvm.task;

import com.ibm.director.common.systemz.zvm.GroupUtilities;
import com.ibm.director.common.systemz.zvm.systemzMRI;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.utils.BaseLocalizedStringFetcher;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;
import java.util.Map;

public class LaunchLinuxTask extends DefaultISCPageTask
{ 
  /**
   * The fully qualified class name doubles as the task ID, so renaming or moving the class changes
   * it.
   */
  public static final String TASK_ID = LaunchLinuxTask.class.getName();
  
  public static final String PAGE_UID = "com.ibm.director.common.systemz.zvm.system.details.navElem";
  
  public String getTaskID()
  {
    return TASK_ID; 
  }

  public ResourceListCriteria getTargetSpec() {
  	        return null;
  	    }

  public String getTitle(Locale locale) {
	
        return BaseLocalizedStringFetcher.getString(
                systemzMRI.class.getClassLoader(),
                "LINUX_GROUP_LABEL", //$NON-NLS-1$
                "com.ibm.director.common.systemz.zvm.systemzMRI", locale, null, //$NON-NLS-1$
                "LINUX_GROUP_LABEL");
    }
  public String getDescription(Locale locale) {
    return BaseLocalizedStringFetcher.getString(
            systemzMRI.class.getClassLoader(),
            "LINUX_GROUP_DESC", //$NON-NLS-1$
            "com.ibm.director.common.systemz.zvm.systemzMRI", locale, null, //$NON-NLS-1$
            "LINUX_GROUP_DESC");
    }

  public String getCategory()
  {
    return "SystemzCategory";
  }

  public String getContextChooserDescription(Locale locale)
  {
    return null;
  }

  protected String getpageUID(IUserInterfaceActivationContext context)
  {
    return PAGE_UID; 
  }

  public int isTargeted()
  {
    return 2;
  }

  public int getLaunchType()
  {
    return 1;
  }
  
  protected Map getContextMap(IUserInterfaceActivationContext context)
  {
    Map contextMap = super.getContextMap(context);
    IGroup group = GroupUtilities.getLinuxOSGroup();
    if (null!=group)
    {
      // The value is GROUP: plus the group ID, for example GROUP:7 for ID 7; when no group is
      // found the map goes back without homeID.
      contextMap.put("homeID", "GROUP:" + group.getGroupID());
    }
    return contextMap;
  }

}
