/*
 * Status set that screens entries before the inherited DefaultStatusSet stores them. addEntry
 * rejects a null entry by throwing NullPointerException. It drops any entry whose manageable
 * element is a member of GroupUtilities.getSystemzGroup(). The group is fetched again on every
 * add, so a change in membership applies to the next entry.
 */
package com.ibm.director.common.systemz.zvm.status;

import com.ibm.director.common.systemz.zvm.GroupUtilities;
import com.ibm.usmi.kernel.status.DefaultStatusSet;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.status.IStatusEntry;

import java.util.logging.Level;
import java.util.logging.Logger;

public class DefaultSystemzStatusSet extends DefaultStatusSet {
    
    private static final String CLASSNAME = DefaultSystemzStatusSet.class.getName();
    private static Logger m_logger = Logger.getLogger("com.ibm.director.common.systemz.zvm");

    public DefaultSystemzStatusSet(int severity, int sortWeight, String statusSetId, String statusCategoryId, String taskId, 
            String descriptionKey, String nameKey, Object[] descriptionParams, Object[] nameParams) {
        // Every argument passes unchanged to DefaultStatusSet; the category classes in this
        // package pass one text as set ID, name key and description key.
        super(severity, sortWeight, statusSetId, statusCategoryId, taskId, descriptionKey, nameKey, descriptionParams, nameParams);
    }

    protected void addEntry(IStatusEntry entry, boolean addToDataModel) {
    	final String METHOD = "addEntry";
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASSNAME, METHOD, entry);
        }
        if (entry == null)
        {
            if (m_logger.isLoggable(Level.WARNING)) {
                m_logger.logp(Level.WARNING, CLASSNAME, METHOD, "Attempt is made to add null entry to status set " + this);
            }
            throw new NullPointerException();
        }
        // Entries that pass the filter go to the parent with addToDataModel as given; filtered
        // ones are dropped with no logging, so neither this set nor the data model sees them.
        if (!this.isFiltered(entry))
        {
            super.addEntry(entry, addToDataModel);
        }
	}
    
    private boolean isFiltered(IStatusEntry entry)
    {
        return this.isSystemzEndPoint(entry.getManageableElement());
    }
    
    private boolean isSystemzEndPoint(IManageableElement endpoint) {
        boolean isContained = false;
        IGroup group = GroupUtilities.getSystemzGroup();
        // With no System z group (null), nothing is filtered and every non-null entry is added.
        if(group != null && group.contains(endpoint))
        {
            isContained = true;
        }
        return isContained;
    }
}
