/*
 * Supplies the welcome page with a readiness component and a tutorial component for this plug-in.
 * getReadinessComponent first waits for the primary console services, then resolves a title task
 * and three launch tasks by ID and fills the component through createReadinessComp.
 * getTutorialComponent builds a tutorial that launches by URL, with icons addressed relative to
 * the current faces context. Both take their localized strings from the same message bundle, using
 * the locale lookup shared with the summary bean.
 */
package com.ibm.director.common.systemz.zvm;

import com.ibm.director.common.systemz.zvm.task.LaunchHmcTask;
import com.ibm.director.common.systemz.zvm.task.LaunchLinuxTask;
import com.ibm.director.common.systemz.zvm.task.LaunchzVMSystemsTask;
import com.ibm.director.common.systemz.zvm.task.SummaryTask;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.utils.BaseLocalizedStringFetcher;
import com.ibm.usmi.console.welcome.IWelcomeComponentExtension;
import com.ibm.usmi.console.welcome.WelcomeReadinessComponent;
import com.ibm.usmi.console.welcome.WelcomeTutorialComponent;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;
import com.ibm.usmi.services.task.ITask;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;

//---------------------------------------------------------------------------------
/**
 * 
 * The implementation class for NLS-enabling the welcome page extension-point.
 */
public class SummaryPagePlugin implements IWelcomeComponentExtension
{
	//-----------------------------------------------------------------------------
	private WelcomeReadinessComponent m_rc = null;
	
	//-----------------------------------------------------------------------------
       /**
	* VERSION string.
	*/
	private static final String  VERSION = "6.1.0.1";
	/**
	 * Address opened by the tutorial component, which launches by URL and has no task.
	 */
	private static final String  tutorialURL = "http://infocenter.example/topic/director.systemz_6.1/fqm0_t_managing_systemz.html";
	/**
	 * Relative paths; getTutorialComponent prefixes each one with the faces URL prefix to form the
	 * icon addresses.
	 */
	String tutorialCompIconPath = 
		"com.ibm.director.common.systemz.zvm/theme/img/managingPowerSystems_obj.gif";
	String tutorialHoverIconPath =
		"com.ibm.director.common.systemz.zvm/theme/img/managingPowerSystems_hdr.gif";
	//-----------------------------------------------------------------------------
	private static Logger m_logger =  SystemzSummaryBundleActivator.getLogger();

	/**
	 * Source class name written into log records.
	 */
	private static final String CLASSNAME = SummaryPagePlugin.class.getName();
	public SummaryPagePlugin()
	{
	}
	
	//-------------------------------------------------------------------------------
    /*
     * -For plugin xml
     * 
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.console.welcome.IWelcomeComponentExtension#getReadinessComponent()
     */

    public WelcomeReadinessComponent getReadinessComponent()
    {
		String methodName="getReadinessComponent";
    	// Wait early on so that the locales() are setup favorably
    	try
		{
			// Blocks until the required services are ready, so the task lookups and locale below
			// see a set-up console; a NavException is logged at SEVERE and the method carries on.
			UsmiService.waitForPrimaryServices(); // Required services
		}
		catch (NavException e)
		{
		    if (m_logger.isLoggable(Level.SEVERE))
			{
				m_logger.logp(Level.SEVERE, CLASSNAME, methodName, ": NavException: "+e);
			}
		}
		
		
		// Task attached to the component title.
		ITask titleTask = UsmiService.Task.getByTaskID(SummaryTask.TASK_ID);

        /*
         * use bundle context to do the localized string fetch for activator
         * class.
         */
		String title = BaseLocalizedStringFetcher.getString(systemzMRI.class
				.getClassLoader(), "SUMMARY_PAGE_PLUGIN_READINESS_TITLE",
				"com.ibm.director.common.systemz.zvm.systemzMRI", SummaryBean.getLocale(), null, "SUMMARY_PAGE_PLUGIN_READINESS_TITLE");
		
		boolean display = true;
		
		int order = 10;

		 String msg = BaseLocalizedStringFetcher.getString(systemzMRI.class
				.getClassLoader(), "SUMMARY_PAGE_PLUGIN_READINESS_MSG",
				"com.ibm.director.common.systemz.zvm.systemzMRI", SummaryBean.getLocale(), null, "SUMMARY_PAGE_PLUGIN_READINESS_MSG");
        int state = 0;
        
        String version = VERSION; // Your version of code this readiness
										  // check
										  
        // Now that we have all of the readiness comp params, construct it
        ITask tasks[] = new ITask[3];
        // The array is filled with the systems, Linux and HMC launch tasks in that order, and the
        // component receives them in the same order.
        ITask launchZVMTask = UsmiService.Task
        		.getByTaskID(LaunchzVMSystemsTask.TASK_ID);
        tasks[0] = launchZVMTask;

        
        ITask launchLinuxTask = UsmiService.Task
        		.getByTaskID(LaunchLinuxTask.TASK_ID);
        tasks[1] = launchLinuxTask;
        
        ITask launchHmcTask = UsmiService.Task
        .getByTaskID(LaunchHmcTask.TASK_ID);
        tasks[2] = launchHmcTask;

        // The built component is also kept in m_rc; each call builds and stores a fresh one.
        m_rc = createReadinessComp( title, version, display, titleTask, order,
                                   msg, state, tasks);

        return m_rc;
    }

	//-------------------------------------------------------------------------------
    /**
     * Generates the Readiness Component for a given plug-in.
     * 
     * @param title
     * @param version
     * @param display
     * @param titleTask
     * @param order
     * @param msg
     * @param state
     * @param tasks
     * @return the <code>WelcomeReadinessComponent</code>
     */
    private WelcomeReadinessComponent createReadinessComp( String title, String version, boolean display, ITask titleTask,
            int order, String msg, int state, ITask[] tasks)
    {
        // Copies each argument into a new component through its matching setter.
        WelcomeReadinessComponent wc = new WelcomeReadinessComponent();
        wc.setComponentTitle(title);
        wc.setComponentTitleTask(titleTask);
        wc.setDisplayed(display);
        wc.setReadinessMessage(msg);
        wc.setReadinessState(state);
        wc.setComponentVersion(version);
        wc.setTasks(tasks);

        return wc;
    }//..... end createReadinessComp

//-------------------------------------------------------------------------------
	/**
	 * Generates the Welcome Tutorial Component.
	 * 
	 * @return the <code>WelcomeTutorialComponent</code>
	 */
	public WelcomeTutorialComponent getTutorialComponent()
	    {
		  // Needs a current faces context, which supplies the URL prefix for both icons.
		  FacesContext context = FacesContext.getCurrentInstance();

	      WelcomeTutorialComponent wc = new WelcomeTutorialComponent();
	      wc.setComponentIcon(NavUtil.getURLPrefix(context)+ tutorialCompIconPath);
	 		String title = BaseLocalizedStringFetcher.getString(systemzMRI.class
				.getClassLoader(), "SUMMARY_PAGE_PLUGIN_TUTORIAL_TITLE",
				"com.ibm.director.common.systemz.zvm.systemzMRI", SummaryBean.getLocale(), null, "SUMMARY_PAGE_PLUGIN_TUTORIAL_TITLE");
	      wc.setComponentTitle(title);
	      wc.setDisplayed(true);
	      wc.setHoverIcon(NavUtil.getURLPrefix(context)+ tutorialHoverIconPath);
	 		String text = BaseLocalizedStringFetcher.getString(systemzMRI.class
				.getClassLoader(), "SUMMARY_PAGE_PLUGIN_TUTORIAL_HOVER_MSG",
				"com.ibm.director.common.systemz.zvm.systemzMRI", SummaryBean.getLocale(), null, "SUMMARY_PAGE_PLUGIN_TUTORIAL_HOVER_MSG");
		  wc.setHoverText(text); 
		  // The URL launch type with a null task makes the tutorial open tutorialURL instead of a
		  // console task.
		  wc.setLaunchType(WelcomeTutorialComponent.LAUNCH_TYPE_URL);
	      wc.setTask(null);
	      wc.setURL(tutorialURL);

	      return wc;
	    }
}
