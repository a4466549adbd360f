/*
 * Base for session-scoped summary beans: it resolves the client id of the summary page layout
 * once, when the bean is built, and refreshes that container on demand. Client ids come from a
 * search of the faces view root and fall back to the raw id when the component is absent. The
 * static getLocale gives every caller the thread context's locale, or the JVM default when there
 * is no context.
 */
package com.ibm.director.common.systemz.zvm;

import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.widgets.navigator.utils.NavSessionScopedManagedBean;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

public class SummarySessionBean extends NavSessionScopedManagedBean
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

	private static final String CLASS_NAME = "com.ibm.director.common.systemz.zvm.SummarySessionBean";

	//---------------------------------------------------------------------------
	/**
     * Logger
	 */
	private static Logger m_logger = SystemzSummaryBundleActivator.getLogger();

	//---------------------------------------------------------------------------
	/**
     * Client id of the summary page layout.
	 */
	public String m_summaryClientId = null;

	//-------------------------------------------------------------------------------
	/**
     * Constructor
	 */
	public SummarySessionBean()
	{
		// Resolved during construction, so the page layout must already be in the view root;
		// otherwise the raw id "systemz_pageLayout" is kept.
		m_summaryClientId = SummarySessionBean.getClientID("systemz_pageLayout");
	}

	//-------------------------------------------------------------------------------
	/**
     * Refresh.
     */
	public void refresh(String  navAreaPageViewUID)
	{
		// Reloads the summary container resolved at construction; the argument is not used
		UsmcUIUtils.dynamicRefreshContainer(getPortletSession(), m_summaryClientId);
	}
	//-------------------------------------------------------------------------------
	static public String getClientID(String id)
	{
	    UIComponent component = SummarySessionBean.findComponentInRoot(id);

	    // Another simple malformed XHTML check
	    if (component == null)
	    {
	        if (m_logger.isLoggable(Level.SEVERE) == true)
	        {
	            m_logger.logp(
	                              Level.SEVERE,
	                              CLASS_NAME,
	                              "getClientID",
	                              "Unable to find id in root: " + id);
	        }
	        // Returns the id unchanged, so callers still get a value rather than null.
	        return id;
	    }
	    // we know this is XHTML so we can safely use the set clientId fromthe JSF view
	    return component.getClientId(FacesContext.getCurrentInstance());
	}
	//-------------------------------------------------------------------------------
	private static UIComponent findComponentInRoot(String id)
	{
	    return PageCodeBase.findComponentInRoot(id);
	}
   
	public static Locale getLocale()
    {
    	Locale locale;
    	// Without a thread context the JVM default locale is used.
    	if (ThreadContextService.getCurrent() != null) 
		{
    		locale = ThreadContextService.getCurrent().getLocale();
        }
    	else locale = Locale.getDefault();
    	return locale;
    }
}
