/*
 * Builds a navigator collection whose criteria select manageable endpoints in the systemz group
 * for one of four severity categories, and supplies its label and table columns. The constructor
 * turns the category number into a list of status severity values, renders them as an OR
 * expression, and wires that expression through an "appliesTo" relationship filter onto every
 * resource filter that getSystemzFilters takes from the systemz group. Category 3 inverts the
 * match, so endpoints with none of the listed statuses are selected. getLabel later reads the
 * stored category to pick a localized name, and both column methods take their descriptors from
 * the systemz group's metadata.
 */
package com.ibm.director.common.systemz.zvm;

import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCriteriaSimplifier;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiCriteriaCollection;
import com.ibm.usmi.console.navigator.model.ext.UsmiMetaData;
import com.ibm.usmi.console.utils.BaseLocalizedStringFetcher;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableendpoint.ManageableEndpointCriteria;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Collection implementation which will retrieve Systemz entries on 
 * a per severity basis. 
 */
public class SystemzSummaryCollection extends UsmiCriteriaCollection 
{
    public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp, (C) COPYRIGHT 2007, 2008 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private static final String CLASSNAME    = SystemzSummaryCollection.class.getName();
    /**
     * Fetched once when the class loads, so this class uses whatever logger the activator's static
     * field holds at that point.
     */
    private static Logger       m_logger     = SystemzSummaryBundleActivator.getLogger();

    /**
     * Category number chosen by the caller. It is set only in the constructor and read by
     * getLabel, so a value outside 0 to 3 still gets the healthy label.
     */
    private int m_severity = 0;
    
    /**
     * A Constructor.
     * 
     * @param severity Severity level for which entries will be fetched. 
     * @param categoryIds Ids of categories which will appear in the table column.
     */
    public SystemzSummaryCollection( int severity, String categoryIds[] )
    {
        // No navigation hint is supplied; the cast fixes which superclass constructor receives the
        // null.
        super( (INavigationHint) null );
        m_severity = severity;
        final String methodName = "SystemzSummaryCollection";

        // Map the category severity (0 critical, 1 warning, 2 informational, 3 healthy)
        // to the status severity values to query for
        List<Integer> sevList = new ArrayList<Integer>();
        // An unknown category hits default and leaves the list empty, so the expression built
        // below is just "()".
        switch( severity )
        {
            case 0:
            {
                // The critical category queries status values 1 and 0; the order only sets the
                // order of the OR terms.
                sevList.add( Integer.valueOf( 1 ) );
                sevList.add( Integer.valueOf( 0 ) );
                break;
            }
            case 1:
            {
                sevList.add( Integer.valueOf( 3 ) );
                sevList.add( Integer.valueOf( 2 ) );
                break;
            }
            case 2:
            {
                sevList.add( Integer.valueOf( 4 ) );
                break;
            }
            case 3:
            {
                // Healthy lists all six values 0 to 5. Combined with setExists(false) below, this
                // selects endpoints that have no status with any of them.
                sevList.add( Integer.valueOf( 1 ) );
                sevList.add( Integer.valueOf( 0 ) );
                sevList.add( Integer.valueOf( 3 ) );
                sevList.add( Integer.valueOf( 2 ) );
                sevList.add( Integer.valueOf( 4 ) );
                sevList.add( Integer.valueOf( 5 ) );
                break;
            }
            default:
                break;
        }

        StringBuffer sb = new StringBuffer();
        int idx = 0;
        sb.append( "(" );
        // Joins the values with " || " and no leading separator. For category 1, the list [3, 2]
        // yields "(Severity = 3 || Severity = 2)".
        for ( int severity_value : sevList )
        {
            if (idx > 0)
            {
                sb.append( " || " );
            }
            sb.append( "Severity" );
            sb.append( " = " );
            sb.append( severity_value );
            idx++;
        }
        sb.append( ")" );

        // Any exception while building criteria, including one from the systemz group lookup, is
        // logged below and leaves the collection without criteria from this constructor.
        try
        {
            // Create the main collection criteria
            ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();

            // Create a list criteria for all manageable endpoints
            ResourceListCriteria rlc = (ResourceListCriteria) ManageableEndpointCriteria.ALL_MEPS.clone();
            
            // Get the filters of resources in the systemz group
            Vector<ResourceFilter> systemzResFilters = getSystemzFilters();

            // A relationship filter clause enclosing the "appliesTo" relationship filter
            // and the status filter is attached to each systemz group filter
            RelationshipFilterClause rfc = new RelationshipFilterClause( RelationshipFilterClause.UNION );
            // Links endpoints to Status resources through the "appliesTo" relationship. The status
            // side is restricted by resFilter, which is attached as its source filter below.
            RelationshipFilter rFilter = new RelationshipFilter( "appliesTo" );
            // Only the type name and the severity expression are given; the second argument is
            // left null.
            ResourceFilter resFilter = new ResourceFilter( "Status", null, sb.toString() );

            // The clone, not ALL_MEPS itself, is added here and then receives the group filters.
            rcc.addResourceListCriteria( rlc );
            // With no group filters, the clause is attached to nothing, so the status condition
            // has no effect on the result.
            if( systemzResFilters != null && systemzResFilters.size() > 0 )
            {
                for( int i = 0; i < systemzResFilters.size(); i++ )
                {
                    rlc.addResourceFilter( systemzResFilters.get( i ) );
                    // The same clause instance goes onto every group filter, so the status
                    // condition is shared by all of them rather than built per filter.
                    systemzResFilters.get( i ).addRelationshipFilterClause(rfc);
                }
            }
            rfc.addRelationshipFilter(rFilter);
            rFilter.setSourceResourceFilter(resFilter);
            // Healthy systems are those without a matching status
            if(severity == 3)
                rFilter.setExists(false);
   
            // Reached only when every step above succeeded, so partial criteria are never
            // installed.
            this.setCriteria( rcc );

        }
        catch( Exception e )
        {
            // The exception is not rethrown, so callers get a collection object either way.
            if (m_logger.isLoggable(Level.SEVERE))
                m_logger.logp( Level.SEVERE, CLASSNAME, methodName, ": Building criteria failed: " + e );
        }
    }

    // Methods.

    /**
     * Returns category label based on specified severity level.
     * 
     * @return Category label based on specified severity level.
     */
    public String getLabel()
    {
        // Empty until a case assigns it. Every branch assigns a value, so the empty string is
        // never returned.
        String label = "";
        
        // Category 3 has no case of its own and takes the healthy label through default, as does
        // any value outside 0 to 2.
        switch( m_severity )
        {
            case 0:
                // Strings come from the systemzMRI bundle through that class's loader and the
                // navigator's current locale. The key is also passed as the last argument.
                label = BaseLocalizedStringFetcher.getString( systemzMRI.class.getClassLoader(),
                                                              "SYSTEMZ_CRITICAL_CATEGORY_NAME",
                                                              "com.ibm.director.common.systemz.zvm.systemzMRI",
                                                              NavLocale.current(),
                                                              null,
                                                              "SYSTEMZ_CRITICAL_CATEGORY_NAME" );
                break;

            case 1:
                label = BaseLocalizedStringFetcher.getString( systemzMRI.class.getClassLoader(),
                                                              "SYSTEMZ_WARNING_CATEGORY_NAME",
                                                              "com.ibm.director.common.systemz.zvm.systemzMRI",
                                                              NavLocale.current(),
                                                              null,
                                                              "SYSTEMZ_WARNING_CATEGORY_NAME" );
                break;

            case 2:
                label = BaseLocalizedStringFetcher.getString( systemzMRI.class.getClassLoader(),
                                                              "SYSTEMZ_INFORMATIONAL_CATEGORY_NAME",
                                                              "com.ibm.director.common.systemz.zvm.systemzMRI",
                                                              NavLocale.current(),
                                                              null,
                                                              "SYSTEMZ_INFORMATIONAL_CATEGORY_NAME" );
                break;

            default:
                label = BaseLocalizedStringFetcher.getString( systemzMRI.class.getClassLoader(),
                                                              "SYSTEMZ_HEALTHY_CATEGORY_NAME",
                                                              "com.ibm.director.common.systemz.zvm.systemzMRI",
                                                              NavLocale.current(),
                                                              null,
                                                              "SYSTEMZ_HEALTHY_CATEGORY_NAME" );
                break;
        }

        return label;
    }

    /**
     * Returns list of default table column descriptors.
     * 
     * @return List of default table column descriptors.
     */
    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors()
    {
        // Columns come from the systemz group's metadata and are the same for every severity
        // category.
        IGroup systemzGroup = GroupUtilities.getSystemzGroup();
        return UsmiMetaData.getInstance().getDefaultTableColumnDescriptors(systemzGroup);
    }

    /**
     * Returns list of available column descriptors.
     * 
     * @return List of available column descriptors.
     */
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
    {
        // Available columns are exactly the default set, so no extra columns are offered.
        List<INavTableColumnDescriptor> cols = getDefaultTableColumnDescriptors();

        return cols;
    }

    /**
     * Gets a list of filters for the resources in the systemz group
     * 
     * @return the systemzResFilters
     */
    public static Vector<ResourceFilter> getSystemzFilters()
    {
        Vector<ResourceFilter> systemzResFilters = new Vector<ResourceFilter>();

        // retrieving the filters contained in the systemz group
        IGroup systemzGroup = GroupUtilities.getSystemzGroup();
        
        // Splits the group's criteria into separate list criteria. A null group or null criteria
        // throws here, which the constructor's try block catches.
        ResourceListCriteria resLC[] = ResourceCriteriaSimplifier.getResourceListCriteria(systemzGroup.getCriteria().getResourceListCriteria());
        for ( int i=0; i<resLC.length;i++ )
        {
            // Each list criteria's filters are flattened into one vector in encounter order, and
            // duplicates across criteria are kept.
            ResourceFilter [] resFilter = ResourceCriteriaSimplifier.getResourceFilters(resLC[i]);
            for ( int j=0; j<resFilter.length;j++)
            {
                systemzResFilters.add(resFilter[j]);
            }
        }
        
        return systemzResFilters;
    }

}
