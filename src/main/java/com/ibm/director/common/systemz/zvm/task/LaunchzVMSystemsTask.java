/*
 * Defines a console page task that opens the page element PAGE_UID, with its title and description
 * looked up for the caller's locale in the systemzMRI bundle. When the page is activated,
 * getContextMap takes the map built by the superclass and adds a homeID entry for the z/VM hosts
 * group that GroupUtilities returns, so the page opens on that group. getTargetSpec and
 * getContextChooserDescription return null.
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

public class LaunchzVMSystemsTask extends DefaultISCPageTask
{
	/**
	 * The ID is the class's fully qualified name, so renaming or moving the class changes the ID
	 * that callers look up.
	 */
	public static final String TASK_ID = LaunchzVMSystemsTask.class.getName();
	public static final String PAGE_UID = "com.ibm.director.common.systemz.zvm.system.details.navElem";

	public String getTaskID()
	{
		return TASK_ID;
	}

	public ResourceListCriteria getTargetSpec()
	{
		return null;
	}

	public String getTitle(Locale locale)
	{
    // Loads the bundle through systemzMRI's class loader, so the lookup depends on that class
    // being visible to it.
    return BaseLocalizedStringFetcher.getString(systemzMRI.class.getClassLoader(),"ZVM_HOSTS_GROUP_LABEL","com.ibm.director.common.systemz.zvm.systemzMRI", locale,null,"ZVM_HOSTS_GROUP_LABEL");
  }

	public String getDescription(Locale locale)
	{
    return BaseLocalizedStringFetcher.getString(systemzMRI.class.getClassLoader(),"ZVM_HOSTS_GROUP_DESC","com.ibm.director.common.systemz.zvm.systemzMRI", locale,null,"ZVM_HOSTS_GROUP_DESC");
	}

	public String getCategory()
	{
		return "SystemzCategory";
	}

	public String getContextChooserDescription(Locale locale)
	{
		return null;
	}

	/**
	 * The context is not read, so every activation opens the same page element.
	 */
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

	// Points the page at the z/VM hosts group when that group exists.
	protected Map getContextMap(IUserInterfaceActivationContext context)
	{
		// Starting from the superclass's map keeps its entries, and this method only adds to them.
		Map contextMap = super.getContextMap(context);
		IGroup group = GroupUtilities.getZvmHostsGroup();
		if (group != null) {
			// The value is the group ID prefixed with "GROUP:", so an ID of 42 gives "GROUP:42";
			// when no group is found the map is returned as the superclass built it.
			contextMap.put("homeID", "GROUP:" + group.getGroupID());
		}
		return contextMap;
	}
}
