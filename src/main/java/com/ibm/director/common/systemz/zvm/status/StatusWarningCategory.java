package com.ibm.director.common.systemz.zvm.status;

import com.ibm.director.common.systemz.zvm.SystemzSummaryBundleActivator;
import com.ibm.usmi.kernel.status.DefaultStatusCategory;
import com.ibm.usmi.services.status.IStatusSet;

import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * @see com.ibm.usmi.kernel.status.DefaultStatusCategory
 * @see com.ibm.usmi.services.status.IStatusCategory
 * @see com.ibm.usmi.kernel.status.StatusSet
 */
public class StatusWarningCategory extends DefaultStatusCategory {
	
    /** 
     * Serial version id for this serializable object.
     */
    static final long serialVersionUID = 20070416L;

    /** Sort weight for the status category */
    private static final int SORT_WEIGHT = 11;

    /** Category identifier */
    private static final String CATEGORY_ID = "SYSTEMZ_WARNING_CATEGORY"; //$NON-NLS-1$

    /** Status set defined within this category */
    private final List<IStatusSet> m_statusSets = new Vector<IStatusSet>(3);
    
    private static final String CLASSNAME = StatusWarningCategory.class.getName();
    private static Logger m_logger = Logger.getLogger("com.ibm.director.common.systemz.zvm");
   
    /**
     * Constructs the status set with a severity level of critical, warning, 
     * or informational.
     * 
     * @param category the status category to add
     * @param statusSetSeverity the severity of the status set - CRITICAL, WARNING,
     * or INFORMATIONAL
     * @return DefaultSystemzStatusSet constructed
     */
    protected static DefaultSystemzStatusSet constructStatusSet(
            final DefaultStatusCategory category,
            final int statusSetSeverity,
            final Locale locale) {
        // Every set built here uses "Warning" as its id, name key and description key, so sets in
        // this category differ only by severity. Sort weight and category id come from this
        // category's getters, here 11 and SYSTEMZ_WARNING_CATEGORY.
        return new DefaultSystemzStatusSet(statusSetSeverity,
                category.getSortWeight(),
                "Warning", //$NON-NLS-1$
                category.getCategoryID(),null,//$NON-NLS-1$
                "Warning", //$NON-NLS-1$
                "Warning",null,null); //$NON-NLS-1$
                
    }
    
    /* 
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.kernel.status.DefaultStatusCategory#createStatusSets()
     */
    protected List<IStatusSet> createStatusSets() {
        final String METHOD = "createStatusSets"; //$NON-NLS-1$

        // lazy creation of status sets
        if (m_statusSets.isEmpty()) {
            // Both adds share one try. If the first construction throws, the list stays empty and
            // a later call tries again. If the second throws, one set remains and the list is
            // never completed, because the guard only tests for emptiness.
            try {
                // Severity 3 is added before severity 2, and the list keeps that insertion order.
                m_statusSets.add(constructStatusSet(this,
                        3, null));
                m_statusSets.add(constructStatusSet(this,
                        2, null));
            } catch (Exception ex) {
                if (m_logger.isLoggable(Level.SEVERE)) {
                m_logger.logp(Level.SEVERE, CLASSNAME, METHOD,
                        "An error occurred while creating status sets for this category. " //$NON-NLS-1$
                                + "Not all status sets may exist.", ex); //$NON-NLS-1$
                }
            }
        }

        // Returns the field itself, so a caller that changes the list changes the sets this
        // category holds.
        return m_statusSets;
    }
    
	/* 
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.kernel.status.DefaultStatusCategory#getBundle(java.util.Locale)
     */
    protected ResourceBundle getBundle(Locale locale)
    {
    	return SystemzSummaryBundleActivator.getBundle(locale);
    }
    
    /* 
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.status.IStatusCategory#getCategoryID()
     */
    public String getCategoryID() {
        return CATEGORY_ID;
    }
    
    /* 
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.status.IStatusCategory#getSortWeight()
     */
    public int getSortWeight() {
        // All four System z categories return 11, so the weight alone does not order them against
        // one another.
        return SORT_WEIGHT;
    }
}
