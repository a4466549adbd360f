/*
 * Backs the summary page: it renders count-bearing labels and header text, and turns clicks on
 * group buttons and health-status links into navigation. Health counts are the sizes of the four
 * status entry lists held by the group listener singleton, and resource counts come from the data
 * bean singleton. Each count is formatted into one localized message for the current locale.
 * Button handlers look up a group and open it in the resource navigator, while status links open
 * the details page with a severity parameter. A bean registers itself with the group listener when
 * it is built and unregisters only in destroy.
 */
package com.ibm.director.common.systemz.zvm;

import com.ibm.director.common.systemz.zvm.listener.SystemzDataBean;
import com.ibm.director.common.systemz.zvm.listener.SystemzGroupListener;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.BaseLocalizedStringFetcher;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.event.ActionEvent;
import javax.portlet.PortletRequest;

/**
 * Inherits from its base the summary layout client id, which is resolved at construction, and the
 * static locale lookup used by every getter here.
 */
public class SummaryBean extends SummarySessionBean
	{
	/**
	 * copyright notice
	 */
	public static final String COPYRIGHT =
		"Licensed Materials - Property of Acme, " +
			"(C) COPYRIGHT 2007, 2008 All Rights Reserved. " +
			"US Government Users restricted Rights - " +
			"Use, Duplication or Disclosure restricted by " +
			"GSA ADP Schedule Contract with Acme.";

	/**
	 * Class name passed to the logger's entering, exiting and logp calls in the static launch
	 * methods.
	 */
	private static final String CLASS_NAME = "com.ibm.director.common.systemz.zvm.SummaryBean";

	/**
	 * page uid from xml...
	 */
	
	public static final String PAGE_UID = "com.ibm.director.common.systemz.zvm.system.details.navElem";

	/**
	 * Shared by the static launch helpers below, so it must be usable without any bean instance.
	 */
	private static Logger summary_logger = SystemzSummaryBundleActivator.getLogger();


	//-------------------------------------------------------------------------------
	/**
     * Constructor
	 */
	public SummaryBean()
		{
		//register with listener
		SystemzGroupListener.getInstance().registerNavSessionScopedManagedBean(this);
		}

	// --------------------------------------------------------------------------
	/**
	 *	Refreshes the summary page layout.
	 */
	public void refresh()
		{
		//refresh the summary pg
		super.refresh("systemz_pageLayout");
		
		}


	//-------------------------------------------------------------------------------
	/**
     * Returns the health header showing the total number of systems
	 * in all status categories.
	 *
	 * @return the localized health header.
	 */
	public String getMonitoringHeader()
	{

		// Each status list is fetched from the listener singleton by its own call, and only its
		// size is used; the four sizes are summed into the header's single parameter.
		int critical_systems = SystemzGroupListener.getInstance().getCriticalEntries().size();
		int warning_systems = SystemzGroupListener.getInstance().getWarnningEntries().size();
		int info_systems = SystemzGroupListener.getInstance().getInformationalEntries().size();
		int ok_systems = SystemzGroupListener.getInstance().getHealthEntries().size();
		
        // Example: 2 critical, 1 warning, 0 informational and 5 OK entries give the parameter "8".
        String[] parms = {new Integer (critical_systems+warning_systems+info_systems+ok_systems).toString()};
		        
		// The bundle is found through the message class's class loader and formatted for the
		// locale from the inherited getLocale, which is the thread context locale or the JVM
		// default.
		return BaseLocalizedStringFetcher.
			getString(systemzMRI.class.getClassLoader(),
					"SUMMARY_HEALTH_HEADER",
					"com.ibm.director.common.systemz.zvm.systemzMRI",
					getLocale(), parms,"SUMMARY_HEALTH_HEADER");
	}
	
	/**
     * View System z systems in the UI
	 *
	 * @param the event
	 * 
	 */
	public void onSystemzButton(ActionEvent event)
	{
	    // A null group leaves the click without effect; no navigation and no message follow.
	    IGroup group = GroupUtilities.getSystemzGroup();
		
	    if(group != null)
	        launchGroupNavView(group);
	}
	
    /**
     * View HMC in the UI
     *
     * @param the event
     * 
     */
    public void onHmcSystemzButton(ActionEvent event)
    {
        // Same pattern as the other button handlers; only the group lookup differs.
        IGroup group = GroupUtilities.getHmcSystemzGroup();
        
        if(group != null)
            launchGroupNavView(group);
    }
    
    /**
     * View z/VM Hosts in the UI
     *
     * @param the event
     * 
     */
    public void onZvmHostsButton(ActionEvent event)
    {
        // The group comes from the hosts lookup; launchGroupNavView positions the navigator on it.
        IGroup group = GroupUtilities.getZvmHostsGroup();
        
        if(group != null)
            launchGroupNavView(group);
    }
    
    /**
     * View z/VM Virtual Servers in the UI
     *
     * @param the event
     * 
     */
    public void onZvmVirtualServersButton(ActionEvent event)
    {
        // Same null check as the other handlers, so a missing group is silently ignored.
        IGroup group = GroupUtilities.getZvmVirtualServersGroup();
        
        if(group != null)
            launchGroupNavView(group);
    }
    
    /**
     * View z/VM MAPs on the UI
     *
     * @param the event
     * 
     */
    public void onZvmMapButton(ActionEvent event)

    {
        // Opens the group returned by getZvmMapGroup, whose count is shown by getZvmMAPSummary.
        IGroup group = GroupUtilities.getZvmMapGroup();
        
        if(group != null)
            launchGroupNavView(group);
    }

    /**
     * View System z Linux systems in the UI
     *
     * @param the event
     * 
     */
    public void onLinuxOSButton(ActionEvent event)
    {
        // Opens the Linux OS group, whose count is shown by both getOsSummary and
        // getLinuxOSSummary.
        IGroup group = GroupUtilities.getLinuxOSGroup();
        
        if(group != null)
            launchGroupNavView(group);
    }
	
	/**
	 * Handle the critical system status link.
	 *
	 * @param <code>ActionEvent</code>
	 */
	public void onCriticalSummaryLink(ActionEvent event)
	{
	    // The four link handlers pass severities 0 to 3 for critical, warning, informational and
	    // OK, the same order as the four status summary getters below.
	    launchSystemView(0);
	}
	
	/**
	 * Handle the warning system status link.
	 *
	 * @param <code>ActionEvent</code>
	 */
	public void onWarningSummaryLink(ActionEvent event)
	{
	    // Severity 1 goes into the homeParms string built by launchSystemView.
	    launchSystemView(1);
	}
	
	/**
	 * Handle the informational systems link.
	 *
	 * @param <code>ActionEvent</code>
	 */
	public void onInformationalSummaryLink(ActionEvent event)
	{
	    // Severity 2 is used for the informational link.
	    launchSystemView(2);
	}

	/**
     * Handle the ok systems link.
	 *
	 * @param <code>ActionEvent</code>
	 */
    public void onOKSummaryLink(ActionEvent event)
    {
        // Severity 3 is used for the OK link.
        launchSystemView(3);
    }
	
	/**
	 * Given an ArrayList of MEPs, construct an ArrayList of ManageableElements
	 * 
	 * @param <ArrayList> of meps
	 * @return <ArrayList> of ManageableElements
	 */
	static public ArrayList<IManageableElement> getManageableElementArrayList(ArrayList<Long> meps)
	{
		// The looked-up elements are copied into a new ArrayList in the iteration order of the
		// returned collection, so the result can be changed without touching that collection.
		ArrayList<IManageableElement> elements = 
	                        new ArrayList<IManageableElement> (UsmiService.ManageableElement.getByID(meps));
	    
	    return elements;
	}

	/**
	 * Link text for the critical count, e.g. a critical list with 3 entries gives the parameter
	 * "3".
	 */
	public String getCriticalSummary()
	{
		Locale locale = getLocale();
		String[] substitutionVariables = new String [1];
		substitutionVariables[0] = new Integer (SystemzGroupListener.getInstance().getCriticalEntries().size()).toString();
	    String retVal = BaseLocalizedStringFetcher.getString(systemzMRI.class.getClassLoader(), 
														 "CRITICAL_STATUS_SUMMARY_LINK",
														 "com.ibm.director.common.systemz.zvm.systemzMRI",
														 locale, 
														 substitutionVariables,
														 "CRITICAL_STATUS_SUMMARY_LINK"); 

	    return retVal;
	}
	
	/**
	 * Reads the list through getWarnningEntries, spelled as the listener declares it.
	 */
	public String getWarningSummary()
	{

		Locale locale = getLocale();
		String[] substitutionVariables = new String [1];
		substitutionVariables[0] = new Integer (SystemzGroupListener.getInstance().getWarnningEntries().size()).toString();
	    String retVal = BaseLocalizedStringFetcher.getString(systemzMRI.class.getClassLoader(), 
														 "WARNING_STATUS_SUMMARY_LINK",
														 "com.ibm.director.common.systemz.zvm.systemzMRI",
														 locale, 
														 substitutionVariables,
														 "WARNING_STATUS_SUMMARY_LINK"); 

	    return retVal;
	}
	/**
	 * Link text for the informational count, formatted the same way as the critical link.
	 */
	public String getInformationalSummary()
	{

		Locale locale = getLocale();
		String[] substitutionVariables = new String [1];
		substitutionVariables[0] = new Integer (SystemzGroupListener.getInstance().getInformationalEntries().size()).toString();
	    String retVal = BaseLocalizedStringFetcher.getString(systemzMRI.class.getClassLoader(), 
														 "INFORMATIONAL_STATUS_SUMMARY_LINK",
														 "com.ibm.director.common.systemz.zvm.systemzMRI",
														 locale, 
														 substitutionVariables,
														 "INFORMATIONAL_STATUS_SUMMARY_LINK"); 

	    return retVal;
	}
	/**
	 * The OK count is the size of the listener's health entries list.
	 */
	public String getOkSummary()
	{

		Locale locale = getLocale();
		String[] substitutionVariables = new String [1];
		substitutionVariables[0] = new Integer (SystemzGroupListener.getInstance().getHealthEntries().size()).toString();
	    String retVal = BaseLocalizedStringFetcher.getString(systemzMRI.class.getClassLoader(), 
														 "OK_STATUS_SUMMARY_LINK",
														 "com.ibm.director.common.systemz.zvm.systemzMRI",
														 locale, 
														 substitutionVariables,
														 "OK_STATUS_SUMMARY_LINK"); 

	    return retVal;
	}
	
	
	/**
     * Get resources 
     * 
     * @return the System z resource summary
     */
	public String getSystemzResourcesSummary()
    {
	    // Sums five counts from the data bean; the MAP count is not among them. Example: 1 HMC, 4
	    // guests, 2 OS, 0 servers and 3 Linux give "10".
	    Locale locale = getLocale();
	    int total_num = 0;
	    total_num+=SystemzDataBean.getInstance().getHmcData();
	    total_num+=SystemzDataBean.getInstance().getZvmGuestData();
	    total_num+=SystemzDataBean.getInstance().getZvmOsData();
	    total_num+=SystemzDataBean.getInstance().getZvmServerData();
	    total_num+=SystemzDataBean.getInstance().getLinuxOsData();
	    
	    String[] systemzResourcesParms = new String [1];
        systemzResourcesParms[0] = new Integer (total_num).toString();
	    
        String retVal = BaseLocalizedStringFetcher.getString(systemzMRI.class.getClassLoader(), 
                "SYSTEMZRESOURCES_BUTTON_LABEL",
                                                     "com.ibm.director.common.systemz.zvm.systemzMRI",
                                                     locale, 
                                                     systemzResourcesParms,
                                                     "SYSTEMZRESOURCES_BUTTON_LABEL"); 
        
        return retVal;
    }
    
    /**
     * Get systemz
     * 
     * @return the systemz resource summary
     */
    public String getSystemzSummary()
    {
        // Computes the same five-count total as getSystemzResourcesSummary; only the message key
        // differs, so both labels show the same number.
        Locale locale = getLocale();
        int total_num = 0;
        total_num+=SystemzDataBean.getInstance().getHmcData();
        total_num+=SystemzDataBean.getInstance().getZvmGuestData();
        total_num+=SystemzDataBean.getInstance().getZvmOsData();
        total_num+=SystemzDataBean.getInstance().getZvmServerData();
        total_num+=SystemzDataBean.getInstance().getLinuxOsData();        

        String[] systemzParms = new String [1];
        systemzParms[0] = new Integer (total_num).toString();

        String retVal = BaseLocalizedStringFetcher.getString(systemzMRI.class.getClassLoader(), 
                "SYSTEMZ_BUTTON_LABEL",
                                                     "com.ibm.director.common.systemz.zvm.systemzMRI",
                                                     locale, 
                                                     systemzParms,
                                                     "SYSTEMZ_BUTTON_LABEL"); 

        return retVal;

    }
    
    /**
     * Get Hardware Management Consoles
     * 
     * @return the systemz Hardware Management Consoles summary
     */
    public String getHmcSystemzSummary()
    {
        // Uses only the HMC count; accumulating into total_num from zero leaves it equal to that
        // count.
        Locale locale = getLocale();
        int total_num = 0;
        total_num+=SystemzDataBean.getInstance().getHmcData();
        

        String[] hmcSystemzParms = new String [1];
        hmcSystemzParms[0] = new Integer (total_num).toString();

        String retVal = BaseLocalizedStringFetcher.getString(systemzMRI.class.getClassLoader(), 
                "HMC_SYSTEMZ_BUTTON_LABEL",
                                                     "com.ibm.director.common.systemz.zvm.systemzMRI",
                                                     locale, 
                                                     hmcSystemzParms,
                                                     "HMC_SYSTEMZ_BUTTON_LABEL"); 

        return retVal;

    }
    
    /**
     * Get z/VM Hosts
     * 
     * @return the z/VM Hosts summary
     */
    public String getZvmHostsSummary()
    {
        // The host count comes from getZvmOsData, not from getZvmServerData.
        Locale locale = getLocale();
        int total_num = 0;
        total_num+=SystemzDataBean.getInstance().getZvmOsData();
        

        String[] zvmHostsParms = new String [1];
        zvmHostsParms[0] = new Integer (total_num).toString();

        String retVal = BaseLocalizedStringFetcher.getString(systemzMRI.class.getClassLoader(), 
                "ZVM_HOSTS_BUTTON_LABEL",
                                                     "com.ibm.director.common.systemz.zvm.systemzMRI",
                                                     locale, 
                                                     zvmHostsParms,
                                                     "ZVM_HOSTS_BUTTON_LABEL"); 

        return retVal;

    }
    
    /**
     * Get z/VM Virtual Servers
     * 
     * @return the z/VM Virtual Servers summary
     */
    public String getZvmVSSummary()
    {
        // The virtual server count comes from getZvmGuestData.
        Locale locale = getLocale();
        int total_num = 0;
        total_num+=SystemzDataBean.getInstance().getZvmGuestData();
        

        String[] zvmVsParms = new String [1];
        zvmVsParms[0] = new Integer (total_num).toString();

        String retVal = BaseLocalizedStringFetcher.getString(systemzMRI.class.getClassLoader(), 
                "ZVM_VIRTUALSERVERS_BUTTON_LABEL",
                                                     "com.ibm.director.common.systemz.zvm.systemzMRI",
                                                     locale, 
                                                     zvmVsParms,
                                                     "ZVM_VIRTUALSERVERS_BUTTON_LABEL"); 

        return retVal;

    }
    
    /**
     * Get z/VM MAPs
     * 
     * @return the z/VM MAPs summary
     */
    public String getZvmMAPSummary()
    {
        // The MAP count is read only here and is part of no total in this class.
        Locale locale = getLocale();
        int total_num = 0;
        total_num+=SystemzDataBean.getInstance().getzMapData();
        

        String[] zvmMapParms = new String [1];
        zvmMapParms[0] = new Integer (total_num).toString();

        String retVal = BaseLocalizedStringFetcher.getString(systemzMRI.class.getClassLoader(), 
                "ZVM_MAP_BUTTON_LABEL",
                                                     "com.ibm.director.common.systemz.zvm.systemzMRI",
                                                     locale, 
                                                     zvmMapParms,
                                                     "ZVM_MAP_BUTTON_LABEL"); 

        return retVal;

    }
    
    /**
     * Get operating systems
     * 
     * @return the operating systems summary
     */
    public String getOsSummary()
    {
        // Shares the Linux OS count with getLinuxOSSummary; the two labels differ only in message
        // key.
        Locale locale = getLocale();
        int total_num = 0;
        total_num+=SystemzDataBean.getInstance().getLinuxOsData();
        

        String[] osParms = new String [1];
        osParms[0] = new Integer (total_num).toString();

        String retVal = BaseLocalizedStringFetcher.getString(systemzMRI.class.getClassLoader(), 
                "OPERATIONG_SYSTEM_BUTTON_LABEL",
                                                     "com.ibm.director.common.systemz.zvm.systemzMRI",
                                                     locale, 
                                                     osParms,
                                                     "OPERATIONG_SYSTEM_BUTTON_LABEL"); 

        return retVal;

    }
    
    
  /**
  * Get linux os
  * 
  * @return the linux os summary
  */
 public String getLinuxOSSummary()
 {
     // Same count as getOsSummary, formatted under the LINUX_BUTTON_LABEL key.
     Locale locale = getLocale();
     int total_num = 0;
     total_num+=SystemzDataBean.getInstance().getLinuxOsData();
     

     String[] linuxOsParms = new String [1];
     linuxOsParms[0] = new Integer (total_num).toString();

     String retVal = BaseLocalizedStringFetcher.getString(systemzMRI.class.getClassLoader(), 
             "LINUX_BUTTON_LABEL",
                                                  "com.ibm.director.common.systemz.zvm.systemzMRI",
                                                  locale, 
                                                  linuxOsParms,
                                                  "LINUX_BUTTON_LABEL"); 

     return retVal;

 }
    /**
     * Undoes the constructor's registration with the group listener before the base class tears
     * down the session bean.
     */
    @Override
    public void destroy()
	{
		//unregister from listener
		SystemzGroupListener.getInstance().unregisterNavSessionScopedManagedBean(this);
		super.destroy();
	}

    //-------------------------------------------------------------------------------
    /**
     * @param endpoints 
     * @param category 
     */
    public static void launchActiveAlertView(List<IManageableElement> endpoints, String category)
    {
        // Method name reported in the trace and warning records below.
        final String methodName = "launchActiveAlertView";

        // The FINER check is made once, so the entering and exiting records are written as a pair.
        boolean isTraceOn = summary_logger.isLoggable(Level.FINER);
    
        if (isTraceOn == true)
        {
            summary_logger.entering(CLASS_NAME, methodName);
        }
        ITaskService taskSvc = UsmiService.Task;

        // Looks up the active alerts task by a fixed ID; a null result skips activation without an
        // error.
        ITask task = taskSvc.getByTaskID("com.ibm.usmi.console.activeAlerts.ActiveAlertsUITask");
        try
        {
            List<Property> dataList = new ArrayList<Property>();
            // CategoryID is added only when a category is given and no endpoints are. For example,
            // category "C" with an empty list yields one property, while any endpoints yield none.
            // Both arguments must be non-null, since both are dereferenced here.
            if (!(category.equals("")) && endpoints.isEmpty()) 
            {
              dataList.add(new com.ibm.sysmgmt.resource.collection.Property(
                              "CategoryID", category));
            }
            if (task != null)
            {
                // Activates the task with the endpoints as targets and the property list as launch
                // data.
                taskSvc.activateTask(task, null, endpoints, dataList);
            }
        }
        catch (MessageException e)
        {
            // Build the portlet message
            PortletRequest request = ConsoleThreadContext.getCurrent().getPortletRequest();

            // A MessageException is shown on the current portlet request and then logged; it is
            // not rethrown.
            ErrorMessageHelper.displayMessage(request, e);
            
            if (summary_logger.isLoggable(Level.WARNING)) // Level.WARNING is just a hint for the user to
                                                          // check the problem further
            {
                summary_logger.logp(Level.WARNING, CLASS_NAME, methodName, 
                      "MessageException thrown: ", e);
            }
        }
        catch (ResourceCollectionException e)
        {
            // A ResourceCollectionException is only logged, not shown to the user, and is also
            // swallowed.
            if (summary_logger.isLoggable(Level.WARNING)) // Level.WARNING is just a hint for the user to
                                                          // check the problem further
            {
                summary_logger.logp(Level.WARNING, CLASS_NAME, methodName, 
                      "ResourceCollectionException thrown:", e);
            }
        }
        // Reached on every path, including after a caught exception, so each exit record matches
        // the entry record.
        if (isTraceOn == true)
        {
            summary_logger.exiting(CLASS_NAME, methodName);
        }
        return;
    }



    //-------------------------------------------------------------------------------
    /**
     * @param group 
     */
    public static void launchGroupNavView(IGroup group)
    {
        final String methodName = "launchGroupNavView";
        boolean isTraceOn = summary_logger.isLoggable(Level.FINER);
    
        if (isTraceOn == true)
        {
            summary_logger.entering(CLASS_NAME, methodName);
        }
    
        ITaskService taskSvc = UsmiService.Task;
        // Opens the resource navigator task; if that task is not found, the call has no effect.
        ITask task = taskSvc.getByTaskID("com.ibm.usmi.console.resnav");
        try
        {
            List<Property> dataList = new ArrayList<Property>();

            if (group != null)
            {
                // This group ID record is written at WARNING without an isLoggable guard, unlike
                // the other records in this method.
                summary_logger.logp(Level.WARNING, CLASS_NAME, methodName, 
                "groupID: ",group.getGroupID());
                // The navigator home is "GROUP:" plus the group ID, e.g. ID 42 becomes "GROUP:42";
                // a null group launches the navigator with an empty property list.
                dataList.add(new com.ibm.sysmgmt.resource.collection.Property("homeID", 
                                                                              "GROUP:" + group.getGroupID()));            	
            }

            if (task != null)
            {
                // No endpoints are passed, so the navigator is positioned only by the homeID
                // property.
                taskSvc.activateTask(task, null, null, dataList);
            }
        }
        catch (MessageException e)
        {
            // Build the portlet message
            PortletRequest request = ConsoleThreadContext.getCurrent().getPortletRequest();

            // As in launchActiveAlertView, message exceptions reach the user and resource
            // collection exceptions are only logged.
            ErrorMessageHelper.displayMessage(request, e);
        
            if (summary_logger.isLoggable(Level.WARNING)) // Level.WARNING is just a hint for the user to
                                                          // check the problem further
            {
                summary_logger.logp(Level.WARNING, CLASS_NAME, methodName, 
                      "MessageException thrown: ", e);
            }
        }
        catch (ResourceCollectionException e)
        {
            if (summary_logger.isLoggable(Level.WARNING)) // Level.WARNING is just a hint for the user to
                                                          // check the problem further
            {
                summary_logger.logp(Level.WARNING, CLASS_NAME, methodName, 
                      "ResourceCollectionException thrown:", e);
            }
        }

        if (isTraceOn == true)
        {
            summary_logger.exiting(CLASS_NAME, methodName);
        }
    
        return;
    }


    //-------------------------------------------------------------------------------
    /**
     * @param severity 
     */
    public static void launchSystemView( int severity)
    {
        // Fixed category ID that forms the second half of homeParms.
        String categoryId = "StatusSummaryCategory";
        
        // Builds SEVERITY_PARM=severity,CATEGORIES_PARM=StatusSummaryCategory, e.g. severity 1
        // gives the severity parameter set to 1, a comma, then the fixed category.
        StringBuffer homeParms = new StringBuffer();
        homeParms.append(SystemzSummaryExtension.SEVERITY_PARM); 
        homeParms.append("=");
        homeParms.append(severity); 
        homeParms.append(",");
        homeParms.append(SystemzSummaryExtension.CATEGORIES_PARM); 
        homeParms.append("=");
        homeParms.append(categoryId);

        Map<String, String> map = new HashMap<String, String>();

        // The details page opens with its home set to SYSTEM_Z_DETAILS and with the parameter
        // string built above.
        map.put("homeID" , SystemzSummaryExtension.SYSTEM_Z_DETAILS);
        map.put("homeParms" , homeParms.toString());
        

        // The navigator GUI service is taken from the current thread context; when it is absent,
        // no page is launched and nothing is reported.
        INavGuiService guiService = (INavGuiService)ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
        if (guiService != null)
        {
            guiService.launchPage(PAGE_UID, map);
        }
    }
	}
