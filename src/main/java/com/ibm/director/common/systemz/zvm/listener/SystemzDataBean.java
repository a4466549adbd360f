/*
 * Keeps one shared set of System z resource counts by kind, plus the internal ids of every
 * resource those counts found. refresh queries the resource caching service once per criteria
 * through updateByCriteria. That call returns the criteria's match count and adds each match's id
 * to the shared set. The set is cleared first, so after refresh it is the union over all criteria.
 * The getters return figures from the last refresh, and isSystemzEndpoint tests membership in that
 * union.
 */
package com.ibm.director.common.systemz.zvm.listener;

import com.ibm.director.common.systemz.zvm.GroupUtilities;
import com.ibm.director.common.systemz.zvm.SystemzSummaryBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.usmi.services.group.IGroup;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Data model class for zVM welcome page.
 */
public class SystemzDataBean {

    private final static String CLASS_NAME = SystemzDataBean.class.getName();
    
    private static Logger m_logger = SystemzSummaryBundleActivator.getLogger();

    private int zvm_os_num = 0;
    private int zvm_server_num = 0;
    private int zvm_guest_num = 0;
    private int zmap_num = 0;
    private int linux_os_num = 0;
    private int hmc_num = 0;
    
    /**
     * Synchronized set, so ids found by overlapping criteria are stored once; getSystemzOids hands
     * out this live set, and refresh clears it in place.
     */
    private Collection<Long> systemzOids = Collections.synchronizedSet(new HashSet<Long>());
    
    private static final SystemzDataBean systemzDataBean = new SystemzDataBean();
    
    private SystemzDataBean() {
    }
    
    public static SystemzDataBean getInstance() {
        return systemzDataBean;
    }
    
    public Collection<Long> getSystemzOids() {
        return systemzOids;
    }

    public int getZvmOsData() {
        return zvm_os_num;
    }

    public int getZvmServerData() {
        return zvm_server_num;
    }

    public int getZvmGuestData() {
        return zvm_guest_num;
    }

    public int getzMapData() {
        return zmap_num;
    }

    public int getLinuxOsData() {
        return linux_os_num;
    }

    public int getHmcData() {
        return hmc_num;
    }

    public boolean isSystemzEndpoint(long oid) {
        return systemzOids.contains(oid);
    }
    
    /**
     * Updates the data table with values for each resource type
     */
    public void refresh() {
        // Cleared first so ids of resources that no longer match drop out. Counts are per criteria
        // while the set is shared: 3 zVM OS and 2 Linux results sharing one id give counts of 3
        // and 2 but only 4 ids.
        systemzOids.clear();
        zvm_os_num = updateByCriteria(GroupUtilities.ZVM_OS_RLC);
        zvm_server_num = updateByCriteria(GroupUtilities.ZVM_SERVER_RLC);
        zvm_guest_num = updateByCriteria(GroupUtilities.ZVM_GUEST_RLC);
        zmap_num = updateByCriteria(GroupUtilities.MAP_RLC);
        linux_os_num = updateByCriteria(GroupUtilities.LINUX_RLC);
        // Reset first because the HMC figure is a sum over every criteria of the HMC group; it
        // stays 0 when that group is not found.
        hmc_num = 0;
        IGroup hmc_group = GroupUtilities.getHmcSystemzGroup();
        if (hmc_group != null) {
            ResourceListCriteria hmc_rlc[] = hmc_group.getCriteria().getResourceListCriteria();
            for (int i = 0; i < hmc_rlc.length; i++) {
                hmc_num += updateByCriteria(hmc_rlc[i]);
            }
        }
    }
    
    /**
     * Get resource count for each resource type.
     * @param rlc the resource criteria of each row.
     * @return Count for each resource type.
     */
    private int updateByCriteria(ResourceListCriteria rlc) {
        ResourceReference[] refs = null;
        try {
            refs = SystemzSummaryBundleActivator.getResourceCachingService().getResourceReferences(rlc);
        } catch (ResourceCachingException e) {
            if (m_logger.isLoggable(Level.SEVERE)) {
                m_logger.logp(Level.SEVERE, CLASS_NAME,
                        "getCountByCriteria()", e.getMessage());
            }
        }
        // A caching failure leaves refs null, so that criteria counts as 0 and adds no ids.
        if(refs != null) {
            for(int i=0; i < refs.length; i++) {
                long oid = refs[i].getInternalId();
                if(!systemzOids.contains(oid)) {
                    systemzOids.add(oid);
                }
            }
            return refs.length;
        }
        return 0;
    }

}
