package com.ibm.director.common.systemz.zvm;

import com.ibm.director.common.systemz.zvm.listener.SystemzGroupListener;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.status.IStatusService;
import com.ibm.usmi.services.task.ITaskService;

import java.util.HashMap;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.service.webapplication.WebApplicationActivator;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * The systemz bundle activator allows for retrieving bundle resources.
 * Also uses service references and listeners to facilitate access to
 * specific Director service implementations.
 */
public class SystemzSummaryBundleActivator extends WebApplicationActivator implements ServiceTrackerCustomizer
{
    public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp, (C) COPYRIGHT 2007, 2008 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /* Storage for Service Trackers. */
    private ServiceTracker m_taskTracker;
    private ServiceTracker m_groupTracker;
    private static ServiceTracker m_resourceTracker;
    private static ServiceTracker m_mepServiceTracker;
    private static ServiceTracker m_statusServiceTracker;
    
    private BundleContext m_context;

    /* Storage for service instances. */
    private static ITaskService s_taskService = null;
    private static IGroupService s_groupService = null;
    private static ResourceCachingService s_resourceCachingService = null;
    private static IManageableElementService s_mepService = null;
    private static IStatusService s_statusService = null;
    
    private static final String CLASSNAME = SystemzSummaryBundleActivator.class.getName();
	private static Logger				m_logger					= Logger.getLogger( "com.ibm.director.common.systemz.zvm" );


    /**
     * An accessor for getting an instance of task service. If the task service was not instantiated,
     * null will be returned.
     * 
     * @return The task service instance.
     */    
    public static ITaskService getTaskService()
    {
        // Null before start, after stop, or while no matching service is registered, so callers
        // must check.
        return s_taskService;
    }

    /**
     * An accessor for getting an instance of group service. If the group service was not instantiated,
     * null will be returned.
     * 
     * @return The group service instance.
     */    
    public static IGroupService getGroupService()
    {
        return s_groupService;
    }
    
    /**
     * An accessor for getting an instance of resource caching service. If the resource caching service 
     * was not instantiated, null will be returned.
     * 
     * @return The resource caching service instance.
     */    
    public static ResourceCachingService getResourceCachingService()
    {
        return s_resourceCachingService;
    }
    
    /**
     * An accessor for getting an instance of MEP service. If the MEP service 
     * was not instantiated, <code>null</code> will be returned.
     * 
     * @return The MEP service instance.
     */    
    public static IManageableElementService getMEPService()
    {
        return s_mepService;
    }

    /**
     * An accessor for getting an instance of status service. If the status service 
     * was not instantiated, <code>null</code> will be returned.
     * 
     * @return The status service instance.
     */    
    public static IStatusService getStatusService()
    {
        return s_statusService;
    }

    /**
     * The shared logger instance.
     */
    public static Logger getLogger()
    {
        return m_logger;
    }
    
    /**
     * A map of previously requested resource bundles keyed by locale.
     */
    private static final HashMap<Locale,ResourceBundle> m_resourceBundleCache = new HashMap<Locale,ResourceBundle>();
    
    /**
     * Attempts to get a cached resource bundle for the requested locale.
     * If none is cached, will attempt to fetch one and store it in the cache.
     * @param locale - the desired locale
     * @return the locale specific resource bundle if available, null if it was not able to obtain one.
     */
    public static synchronized ResourceBundle getBundle(Locale locale)
    {
        final String METHOD = "getBundle";
        Locale loc;
        if( locale != null )
        {
            loc = locale;
        }
        else
        {
            // A null locale resolves to the JVM default at call time, and that resolved locale
            // becomes the cache key.
            loc = Locale.getDefault();
        }
        // A null value in the cache records a locale whose lookup already failed, so containsKey
        // is what separates "failed before" from "never tried".
        ResourceBundle bundle = m_resourceBundleCache.get( loc );
        if( bundle == null && !m_resourceBundleCache.containsKey( loc ) )
        {
            synchronized( m_resourceBundleCache )
            {
                // Checked again under the lock so that only one thread loads and stores the bundle
                // for a given locale.
                bundle = m_resourceBundleCache.get( loc );
                if( bundle == null && !m_resourceBundleCache.containsKey( loc ) )
                {
                    try
                    {
                        bundle = ResourceBundle.getBundle( "com.ibm.director.common.systemz.zvm.systemzMRI", loc );
                    }
                    catch( MissingResourceException mrex )
                    {
                        if (m_logger.isLoggable(Level.WARNING))
                            m_logger.logp( Level.WARNING,
                                           CLASSNAME,
                                           METHOD,
                                           "Failed to get resource bundle for bundle '"
                                               + "com.ibm.director.common.systemz.zvm.systemzMRI" + "'. Cause: "
                                               + mrex.getLocalizedMessage(), mrex );
                        bundle = null;
                    }
                    // A failed lookup is stored as null, so later calls for this locale return
                    // null without retrying or logging again.
                    m_resourceBundleCache.put( loc, bundle );
                }
            }
        }
        return bundle;
    }


    /**
     * This method launches and instantiates the bundle.
     */
    @Override
    public void start(BundleContext context) throws Exception
    {
        super.start(context);

        /* Save the bundle context to be used for acquiring service instances. */
        m_context = context;
        
        /* Instantiate the task manager service. */
        m_taskTracker = new ServiceTracker(m_context, ITaskService.class.getName(), this);
        // Each open() may populate its static field immediately if the service is already
        // registered; otherwise the field stays null until it appears.
        m_taskTracker.open();
        
        /* Instantiate the group service. */
        m_groupTracker = new ServiceTracker(m_context, IGroupService.class.getName(), this);
        m_groupTracker.open();        

        /* Instantiate the resource caching service. */
        m_resourceTracker = new ServiceTracker(m_context, ResourceCachingService.class.getName(), this);
        m_resourceTracker.open();

        /* Instantiate the MEP Service. */
        m_mepServiceTracker = new ServiceTracker(m_context, IManageableElementService.class.getName(), this);
        m_mepServiceTracker.open();
        
        /* Instantiate the Status Service. */
        m_statusServiceTracker = new ServiceTracker(m_context, IStatusService.class.getName(), this);
        m_statusServiceTracker.open();
    }    

    /**
     * This method stops the bundle.
     */  
    @Override
    public void stop(BundleContext context) throws Exception
    {
        SystemzGroupListener.getInstance().porletTerminate();

        /* Close the service trackers. */
        m_taskTracker.close();
        m_groupTracker.close();
        m_resourceTracker.close();
        m_mepServiceTracker.close();
        m_statusServiceTracker.close();
        
        /* Set all of the service references to null. */
        s_taskService = null;
        s_groupService = null;
        s_resourceCachingService = null;
        s_mepService = null;
        s_statusService = null;
        
        // The superclass is stopped only after every tracker is closed and the fields are cleared.
        super.stop(context);
    }
    
    /**
     * addingService gets called by the ServiceTracker on
     * registration of a tracked service.
     * 
     * @param servRef ServiceReference
     * @return Object
     */
    public Object addingService(ServiceReference servRef)
    {
        /* Acquire the service instance from the bundle context using the service reference. */
        Object service = m_context.getService(servRef);

        /* Check to see which service is being added and store an interface reference in a static field. */
        if (service instanceof ITaskService)
        {
            // A later registration of the same interface replaces the stored instance.
            s_taskService = (ITaskService) service;
        }
        else if (service instanceof IGroupService)
        {
            s_groupService = (IGroupService) service;
        }
        else if (service instanceof ResourceCachingService)
        {
            s_resourceCachingService = (ResourceCachingService) service;
        }
        else if (service instanceof IManageableElementService)
        {
            s_mepService = (IManageableElementService) service;
        }
        else if (service instanceof IStatusService)
        {
            s_statusService = (IStatusService) service;
        }        

        // Returning the object tells the tracker to track it and to call removedService later. A
        // null here means the service is not tracked.
        return service;
    }

    /**
     * Empty implementation called by the ServiceTracker on modification
     * of a tracked service.
     * @see ServiceTrackerCustomizer#modifiedService(ServiceReference,
     *      Object)
     */
    public void modifiedService(ServiceReference servRef, Object service)
    {
        /* There aren't any modifications to the services used. */
    }

    /**
     * removedService is called by the ServiceTracker on removal of the
     * service.
     * 
     * @param servRef ServiceReference
     * @param service Object
     */
    public void removedService(ServiceReference servRef, Object service)
    {
        /* Clear the stored reference to the removed service. */
        if (service == s_taskService)
        {
            s_taskService = null;
        }        
        else if (service == s_groupService)
        {
            s_groupService = null;
        }
        else if (service == s_resourceCachingService)
        {
            s_resourceCachingService = null;
        }
        else if (service == s_mepService)
        {
            s_mepService = null;
        }
        else if (service == s_statusService)
        {
            s_statusService = null;
        }        

        /* Release this bundle from using the service. */
        m_context.ungetService(servRef);
    }
}
