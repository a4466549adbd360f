/*
 * Keeps the System z summary data current by listening to resource caching events and, at most
 * once per throttle window, running fireRefreshUI on a method thread. That refresh rebuilds the
 * SystemzDataBean counts, sorts the found ids into four status buckets, tells each registered
 * SummarySessionBean to refresh, and requests chart data. A RefreshThread does one direct refresh
 * at start and then retries the throttled queueing every minute, so data also updates without
 * events. porletInitialize, run by the constructor of the single instance, sets up the listener
 * and threads, and porletTerminate undoes them. lastRefreshTime is shared by the timer, the event
 * callbacks and addToMethodThread.
 */
package com.ibm.director.common.systemz.zvm.listener;

import com.ibm.director.common.systemz.zvm.GroupUtilities;
import com.ibm.director.common.systemz.zvm.SummarySessionBean;
import com.ibm.director.common.systemz.zvm.SystemzSummaryBundleActivator;
import com.ibm.director.common.systemz.zvm.model.SummaryDataModel;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingListener;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.IMethod;
import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.sysmgmt.utils.MethodImpl;
import com.ibm.sysmgmt.utils.MethodThread;
import com.ibm.usmi.console.chart.data.ChartDataModelRegistry;
import com.ibm.usmi.console.chart.data.IChartDataModelRegistry;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The ResourceCachingListener for a Systemz group that refresh data.
 */
public class SystemzGroupListener implements ResourceCachingListener {

    private static final String CLASSNAME = SystemzGroupListener.class.getName();
    
    private static Logger m_logger = SystemzSummaryBundleActivator.getLogger();
    
    //The delay between updates
    private static long CACHING_TIME = 20 * 1000;
    
    /**
     * A collection of registered session beans. 
     */
    private Collection<SummarySessionBean> beans = Collections.synchronizedList(new ArrayList<SummarySessionBean>());
    
    //critical status information
    private ArrayList<Long> m_criticalEntries = new ArrayList<Long>();
    //warning status information
    private ArrayList<Long> m_warningEntries = new ArrayList<Long>();
    //informational status information
    private ArrayList<Long> m_informationalEntries = new ArrayList<Long>();
    //ok status information
    private ArrayList<Long> m_okEntries = new ArrayList<Long>();
    
    /**
     * The instance of this class.
     */
    private static SystemzGroupListener m_instance = new SystemzGroupListener();
    
    /**
     * The thread used to refresh the systemz data 
     */
    private RefreshThread refreshThread;
    
    /**
     * The time of the last refresh request
     */
    private long lastRefreshTime = 0;

    /**
     * Constructor
     */
    private SystemzGroupListener() {
        // Because the constructor does this, creating the static instance at class initialization
        // already registers the listener and starts both threads; a further call to
        // porletInitialize would create and start another RefreshThread.
        porletInitialize();
    }
    
    public void porletInitialize() {
        ResourceCachingService rcs = SystemzSummaryBundleActivator.getResourceCachingService();
        if (rcs != null) {
            try {
                // A registration failure is only logged and setup continues, so the timer thread
                // still refreshes the data even without caching events.
                rcs.registerListener(this, GroupUtilities.SYSTEMZ_RCC, 5);
            } catch (ResourceCachingException e) {
                if (m_logger.isLoggable(Level.SEVERE)) {
                    m_logger.logp(Level.SEVERE, CLASSNAME, "porletInitialize",
                            e.getMessage());
                }
            }
        } else {
            if (m_logger.isLoggable(Level.SEVERE)) {
                m_logger.logp(Level.SEVERE, CLASSNAME, "porletInitialize",
                        "RCS is null.");
            }
        }

        try {
            methodThread = new MethodThread("systemz_page_refresh_ui", true);
            // fireRefreshUI is referenced here only by its name as a string, so renaming that
            // method is not caught by the compiler. If this block throws, methodThread and method
            // stay null.
            method = new MethodImpl(this, "fireRefreshUI", null);
        } catch (MessageException e) {
            if (m_logger.isLoggable(Level.SEVERE)) {
                m_logger.logp(Level.SEVERE, CLASSNAME, "porletInitialize",
                        e.getMessage());
            }
        }

        // Started last, after methodThread and method are set, because its loop calls
        // addToMethodThread, which uses both.
        refreshThread = new RefreshThread();
        refreshThread.start();

    }

    public void porletTerminate() {
        ResourceCachingService rcs = SystemzSummaryBundleActivator.getResourceCachingService();
        if(rcs != null) {
            try {
                rcs.deregisterListener(this);
            } catch (ResourceCachingException e) {
                if(m_logger.isLoggable(Level.SEVERE)) {
                    m_logger.logp(Level.SEVERE, CLASSNAME, "porletTerminate", e.getMessage());
                }
            }
        } else {
            if(m_logger.isLoggable(Level.SEVERE)) {
                m_logger.logp(Level.SEVERE, CLASSNAME, "porletTerminate", "RCS is null!");
            }
        }
       
        try {
            // Stops the queued-refresh thread; the timer thread is stopped separately by the
            // interrupt below, which ends its sleep and breaks its loop.
            methodThread.queueStop();
        } catch (MessageException e) {
            if (m_logger.isLoggable(Level.SEVERE)) {
                m_logger.logp(Level.SEVERE, CLASSNAME, "porletTerminate",
                        e.getMessage());
            }
            
        }
        
        refreshThread.interrupt();
    }
    
    public static SystemzGroupListener getInstance() {
        return m_instance;
    }
    
    public void registerNavSessionScopedManagedBean(SummarySessionBean bean) {
        // Checked so the same bean is not held twice and refreshed twice per cycle.
        if(!beans.contains(bean)) {
            beans.add(bean);
        }
    }
    
    public void unregisterNavSessionScopedManagedBean(SummarySessionBean bean) {
        if(beans.contains(bean)) {
            beans.remove(bean);
        }
    }

    /**
     * Returns the live list that updateStatusEntries clears and refills on each refresh, not a
     * snapshot; the same holds for the other three status getters.
     */
    public ArrayList<Long> getCriticalEntries() {
        return m_criticalEntries;
    }

    public ArrayList<Long> getWarnningEntries() {
        return m_warningEntries;
    }

    public ArrayList<Long> getInformationalEntries() {
        return m_informationalEntries;
    }

    public ArrayList<Long> getHealthEntries() {
        return m_okEntries;
    }
    
    private void updateStatusEntries() {
        // All four lists are emptied first, so each holds only the current classification; if the
        // status service is absent they stay empty.
        m_criticalEntries.clear();
        m_warningEntries.clear();
        m_informationalEntries.clear();
        m_okEntries.clear();
        IStatusService statusService = SystemzSummaryBundleActivator.getStatusService();
        if (statusService != null) {
            Collection<Long> systemzOids = SystemzDataBean.getInstance().getSystemzOids();
            // Uses the id set that SystemzDataBean.refresh just rebuilt, which is why
            // fireRefreshUI calls that first.
            for (Long oid : systemzOids) {
                List<IStatusEntry> statusEntries = statusService.getStatusEntriesForID(oid);
                if (statusEntries.size() > 0) {
                    // lower severity values are worse
                    int worstStatus = 10;
                    // Starts from 10 and keeps the lowest severity seen. Example: severities 4 and
                    // 2 give 2, so the id is a warning; entries only at 10 or above leave 10 and
                    // the id falls to the ok list.
                    for (int j = 0; j < statusEntries.size(); j++) {
                        if (statusEntries.get(j).getStatusSet()
                                .getSeverity() < worstStatus) {
                            worstStatus = statusEntries.get(j).getStatusSet()
                                    .getSeverity();
                        }
                    }
                    // Buckets: 0 or 1 critical, 2 or 3 warning, 4 informational, anything else ok.
                    switch (worstStatus) {
                    case 0:
                    case 1:
                        if (!m_criticalEntries.contains(oid))
                            m_criticalEntries.add(oid);
                        break;
                    case 2:
                    case 3:
                        if (!m_warningEntries.contains(oid))
                            m_warningEntries.add(oid);
                        break;
                    case 4:
                        if (!m_informationalEntries.contains(oid))
                            m_informationalEntries.add(oid);
                        break;
                    default:
                        if (!m_okEntries.contains(oid))
                            m_okEntries.add(oid);
                        break;
                    }
                } else {
                    // An id with no status entries counts as ok.
                    if (!m_okEntries.contains(oid))
                        m_okEntries.add(oid);
                }
            }
        }
    }
    
    public void fireRefreshUI() {
        SystemzDataBean.getInstance().refresh();
        updateStatusEntries();
        // Iterates over a copy so beans registered or unregistered during a bean's refresh do not
        // disturb this loop.
        for (SummarySessionBean bean : new ArrayList<SummarySessionBean>(beans)) {
            bean.refresh(null);
        }
        
        // Request the systemz chart data from the registry.
        IChartDataModelRegistry registry = ChartDataModelRegistry.getInstance();
        // Issued last, so chart data is requested only after the counts, status lists and session
        // beans have been refreshed.
        registry.getChartData(SummaryDataModel.MODEL_ID, "SYSTEMZ");
    }
    
    /**
     * Private inner class to refresh summary page at defined period.
     *
     */
    private class RefreshThread extends Thread {
        public RefreshThread() {
            super("power_welcome_page_refresh_thread");
        }
        
        public void run() {
            
            // The first refresh runs directly on this thread, not through methodThread, and stamps
            // lastRefreshTime so the addToMethodThread call just after it is skipped unless this
            // refresh took longer than the 20 s window.
            lastRefreshTime = System.currentTimeMillis();
            fireRefreshUI();
            while(true) {
                addToMethodThread();
                try {
                    // Each minute it tries to queue a refresh: with the last refresh at 0 s, the
                    // wake-up at 60 s is past the 20 s window, so a refresh is queued unless one
                    // is still running. An interrupt from porletTerminate ends the loop.
                    this.sleep(60 * 1000);
                } catch (InterruptedException e) {
                    if(m_logger.isLoggable(Level.SEVERE)) {
                        m_logger.logp(Level.SEVERE, CLASSNAME, "RefreshThread.run", e.getMessage());
                    }
                    break;
                }
            }
        }
    }

    /**
     * Every caching callback just logs and asks addToMethodThread for a full refresh, whatever
     * changed; the event arrays are not read.
     */
    public void relationshipsAdded(RelationshipInstance[] addedRelationships) {
        m_logger.entering(CLASSNAME, "relationshipsAdded");
        addToMethodThread();
        m_logger.exiting(CLASSNAME, "relationshipsAdded");
    }

    public void relationshipsChanged(RelationshipInstance[] oldRelationships, RelationshipInstance[] newRelationships) {
        m_logger.entering(CLASSNAME, "relationshipsChanged");
        addToMethodThread();
        m_logger.exiting(CLASSNAME, "relationshipsChanged");
    }

    public void relationshipsRemoved(RelationshipInstance[] removedRelationships) {
        m_logger.entering(CLASSNAME, "relationshipsRemoved");
        addToMethodThread();
        m_logger.exiting(CLASSNAME, "relationshipsRemoved");
    }

    public void resourcesAdded(ResourceInstance[] addedResources) {
        m_logger.entering(CLASSNAME, "resourcesAdded");
        addToMethodThread();
        m_logger.exiting(CLASSNAME, "resourcesAdded");
    }

    public void resourcesChanged(ResourceInstance[] oldResources, ResourceInstance[] newResources) {
        m_logger.entering(CLASSNAME, "resourcesChanged");
        addToMethodThread();
        m_logger.exiting(CLASSNAME, "resourcesChanged");
    }

    public void resourcesRemoved(ResourceInstance[] removedResources) {
        m_logger.entering(CLASSNAME, "resourcesRemoved");
        addToMethodThread();
        m_logger.exiting(CLASSNAME, "resourcesRemoved");
    }
    
    /**
     * Add IMethod to internal thread.
     */
    private MethodThread methodThread = null;    
    private IMethod method = null;
    /**
     * synchronized so concurrent events and the timer cannot both pass the time check and queue
     * two refreshes in the same window.
     */
    private synchronized void addToMethodThread() {
        long time = System.currentTimeMillis();
        try {
            // Throttles refreshes. With lastRefreshTime at 0 s, an event at 15 s is skipped, and
            // an event at 25 s queues fireRefreshUI if the method thread is idle and moves
            // lastRefreshTime to 25 s. While a refresh is busy nothing is queued and the time is
            // not moved, so the next call can queue once it finishes.
            if((time - lastRefreshTime) >= CACHING_TIME) {
                if(!methodThread.isBusy()) {
                    m_logger.logp(Level.FINEST, CLASSNAME, "addToMethodThread", "Kick off refreshing.");
                    methodThread.queue(method);
                    lastRefreshTime = time;
                } else {
                    m_logger.logp(Level.FINEST, CLASSNAME, "addToMethodThread", "Already refreshing.");
                }
            } else {
                m_logger.logp(Level.FINEST, CLASSNAME, "addToMethodThread", "Already refreshing.");
            }
        } catch (MessageException e) {
            if (m_logger.isLoggable(Level.SEVERE)) {
                m_logger.logp(Level.SEVERE, CLASSNAME,
                        "addToMethodThread", e.getMessage());
            }
        }
    }

}
