/*
 * Builds resource-collection criteria for operating systems, servers, capabilities and HMC
 * endpoints, and uses them to fetch or create dynamic groups through the group service supplied by
 * SystemzSummaryBundleActivator. Most group getters follow the same path: they assemble a
 * ResourceCollectionCriteria from the RLC factory methods, look up a localized name, and call
 * createGroup. createGroup returns the group already stored under the ID, or creates one. The
 * getter then sets default columns on the result. Static arrays hold the column definitions, and a
 * shared SYSTEMZ_RCC is filled once at class load. findGroup, getHmcRLC and getHmcSystemzGroup
 * only read existing groups.
 */
package com.ibm.director.common.systemz.zvm;

import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionContextCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCriteriaSimplifier;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.utils.BaseLocalizedStringFetcher;
import com.ibm.usmi.properties.GroupSubTypeProperty;
import com.ibm.usmi.services.group.DuplicateGroupIDException;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupService;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is a utility class used for get group object that has been created.
 */
public class GroupUtilities {
    public static final String COPYRIGHT =
        "Licensed Materials - Property of IBM, (C) COPYRIGHT 2007, 2008 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    
    /**
     * Used as the source class name in every logp, entering and exiting record below.
     */
    private static final String CLASSNAME =  GroupUtilities.class.getName();
    
    /**
     * Fetched once during class initialization, so the activator must be able to supply a logger
     * before this class is first touched.
     */
    private static Logger m_logger = SystemzSummaryBundleActivator.getLogger();
    
    /**
     * Read index by index together with defColProperties: column i shows property
     * defColProperties[i] of resource type defColTypes[i], e.g. index 4 pairs System with
     * ObjectType. Both arrays hold six entries and must stay the same length. getSystemzGroup and
     * getHmcSystemzGroup use this pair.
     */
    private static String defColTypes[] = {
        "System",
        "STATUS_CAT",
        "STATUS_CAT",
        "com.ibm.usmi.systems.endpoint.SystemsManageableEndpointFactory",
        "System",
        "System",
    };
    
    private static String defColProperties[] = {
        "AccessState",
        "Problems",
        "ComplianceStatusCategory",
        "IPv4Address",
        "ObjectType",
        "Description",
    };
    
    /**
     * Seven entries, paired with hostDefColProperties: indexes 4 and 5 read OSType and OSVersion
     * from OperatingSystem, and Description moves to index 6.
     */
    private static String hostDefColTypes[] = { // for ZVM OSes
        "System",
        "STATUS_CAT", 
        "STATUS_CAT",
        "com.ibm.usmi.systems.endpoint.SystemsManageableEndpointFactory", 
        "OperatingSystem", 
        "OperatingSystem",
        "System",
    };
    
    private static String hostDefColProperties[] = { // for ZVM OSes
        "AccessState",
        "Problems", 
        "ComplianceStatusCategory", 
        "IPv4Address",
        "OSType", 
        "OSVersion",
        "Description", 
    };
    
    /**
     * Holds the same values as defColTypes, kept as a separate pair so the virtual servers group
     * can change its columns on its own.
     */
    private static String virtualServerDefColTypes[] = { // ZVM Virtual servers
        "System",
        "STATUS_CAT", 
        "STATUS_CAT",
        "com.ibm.usmi.systems.endpoint.SystemsManageableEndpointFactory", 
        "System", 
        "System",
    };
    
    private static String virtualServerDefColProperties[] = { // ZVM Virtual servers
        "AccessState",
        "Problems", 
        "ComplianceStatusCategory", 
        "IPv4Address",
        "ObjectType", 
        "Description", 
    };
    
    /**
     * Holds the same values as hostDefColTypes; paired with linuxDefColProperties for
     * getLinuxOSGroup.
     */
    private static String linuxDefColTypes[] = { // z/Linux OSes
        "System",
        "STATUS_CAT", 
        "STATUS_CAT",
        "com.ibm.usmi.systems.endpoint.SystemsManageableEndpointFactory", 
        "OperatingSystem", 
        "OperatingSystem",
        "System",
    };
    
    private static String linuxDefColProperties[] = { // z/Linux OSes
        "AccessState",
        "Problems", 
        "ComplianceStatusCategory", 
        "IPv4Address",
        "OSType", 
        "OSVersion",
        "Description", 
    };
    
    /**
     * Eight entries, the longest pair: it adds ObjectType at index 6 between OSVersion and
     * Description, and mapDefColProperties must match it index for index.
     */
    private static String mapDefColTypes[] = { // z/vm mapped OSes
        "System",
        "STATUS_CAT", 
        "STATUS_CAT",
        "com.ibm.usmi.systems.endpoint.SystemsManageableEndpointFactory", 
        "OperatingSystem", 
        "OperatingSystem",
        "System",
        "System",
    };
    
    private static String mapDefColProperties[] = { // z/vm mapped OSes
        "AccessState",
        "Problems", 
        "ComplianceStatusCategory", 
        "IPv4Address",
        "OSType", 
        "OSVersion",
        "ObjectType",
        "Description", 
    };
    
    /**
     * Group IDs are the lookup keys in createGroup. Once a group with one of these IDs exists, it
     * is returned unchanged, so the criteria built by the getters take effect only when the group
     * is first created.
     */
    private static final String SYSTEMZ_GROUP_ID = "SYSTEMZ";
    private static final String ZVM_HOSTS_GROUP_ID = "ZVM_HOSTS";
    private static final String ZVM_VS_GROUP_ID = "ZVM_VS";
    private static final String ZVM_MAP_GROUP_ID = "ZVM_MAP";
    private static final String ZLINUX_GROUP_ID = "ZLINUX";
    
    /**
     * Public and mutable, filled by the static block below; getSystemzGroup builds its own
     * criteria and does not read this object.
     */
    public static ResourceCollectionCriteria SYSTEMZ_RCC = new ResourceCollectionCriteria();
    /**
     * Each field holds one criteria instance made at class load; the factory methods still return
     * a fresh instance on every call.
     */
    public static ResourceListCriteria ZVM_OS_RLC = getZvmOsRLC();
    public static ResourceListCriteria ZVM_SERVER_RLC = getZvmHostServerRLC();
    public static ResourceListCriteria ZVM_GUEST_RLC = getZvmGuestServerRLC();
    public static ResourceListCriteria MAP_RLC = getMapServerRLC();
    public static ResourceListCriteria LINUX_RLC = getzLinuxOsRLC(); // zLinux OSes
    /**
     * SYSTEMZ_RCC takes MAP_RLC and HMC_RLC, while getSystemzGroup adds neither of these as member
     * criteria.
     */
    public static ResourceListCriteria HMC_RLC = getHMCResourceListCriteria();
    
    static {
        // Static initializers run in textual order, so this block sees the six fields above
        // already set; moving it above them would add null entries.
        SYSTEMZ_RCC.addResourceListCriteria(ZVM_OS_RLC);
        SYSTEMZ_RCC.addResourceListCriteria(ZVM_SERVER_RLC);
        SYSTEMZ_RCC.addResourceListCriteria(ZVM_GUEST_RLC);
        SYSTEMZ_RCC.addResourceListCriteria(MAP_RLC);
        SYSTEMZ_RCC.addResourceListCriteria(LINUX_RLC);
        SYSTEMZ_RCC.addResourceListCriteria(HMC_RLC);
    }
    
    /**private constructor*/
    private GroupUtilities() {
    }
    
    /**
     * Get SystemZ group
     */
    public static IGroup getSystemzGroup(){
        // Member criteria are z/VM OSes, host servers, guest servers, zLinux OSes and any HMC
        // criteria copied from an existing group; the mapped-OS criteria are not included.
        ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
        ResourceCollectionContextCriteria rccc = new ResourceCollectionContextCriteria();
        
        rcc.addResourceListCriteria(GroupUtilities.getZvmOsRLC());
        
        rcc.addResourceListCriteria(GroupUtilities.getZvmHostServerRLC());
        
        rcc.addResourceListCriteria(GroupUtilities.getZvmGuestServerRLC());
        
        rcc.addResourceListCriteria(GroupUtilities.getzLinuxOsRLC());
        
        // Null when the group service is unavailable or no ZHMC_AND_MANAGED_SYSTEMS group exists;
        // then the group is built without HMC member criteria.
        ResourceListCriteria[] hmcRlcs = GroupUtilities.getHmcRLC();
        
        if (hmcRlcs != null){
            for (int i = 0; i < hmcRlcs.length; i++){
                rcc.addResourceListCriteria(hmcRlcs[i]);
            }
        }
        // Host servers and HMCs are also set as context criteria, using fresh instances from the
        // factories rather than the member criteria added above.
        rccc.addResourceListCriteria(GroupUtilities.getZvmHostServerRLC());
        rccc.addResourceListCriteria(GroupUtilities.getHMCResourceListCriteria());
        rcc.setContextCriteria(rccc);
        
        // Two relationship criteria are attached: "controls" with HardwareManagementConsole and
        // Server, and "hosts" with Server on both ends.
        RelationshipListCriteria rlcControls = 
            new RelationshipListCriteria("controls", 
                    "HardwareManagementConsole", "Server");
        RelationshipListCriteria rlcHosts = new RelationshipListCriteria(
                "hosts", "Server", "Server");
        rcc.addRelationshipListCriteria(rlcControls);
        rcc.addRelationshipListCriteria(rlcHosts);
        
        int folderThreshold = -1; // no folders
        rcc.setFolderThreshold(folderThreshold);
        
        // The label comes from the systemzMRI bundle under SummaryBean's locale, and the same key
        // is also passed as the last argument.
        String systemzGroupName = BaseLocalizedStringFetcher.getString(
                systemzMRI.class.getClassLoader(), "SYSTEMZ_GROUP_LABEL",
                "com.ibm.director.common.systemz.zvm.systemzMRI",
                SummaryBean.getLocale(),
                null, "SYSTEMZ_GROUP_LABEL");
        
        // The label serves as both name and description, with no parent; if a group with ID
        // SYSTEMZ already exists, it is returned as is and the criteria built above are dropped.
        IGroup group = GroupUtilities.createGroup(systemzGroupName, 
                systemzGroupName, SYSTEMZ_GROUP_ID, rcc, null);
        
        // Set up default columns and mark the group as a tree
        if (group != null) {
            // Columns and the TREE subtype are applied on every call, whether the group was just
            // created or already existed.
            group.setDefaultColumns(defColTypes, defColProperties); 
            try {
                group.setProperty(new GroupSubTypeProperty(
                        "TREE", SummaryBean.getLocale(), 
                        null));
            } catch (ResourceCollectionException e) {
                // A failure to set the subtype is only logged at INFO; the group is still returned
                // with its columns set.
                if (m_logger.isLoggable(Level.INFO)){
                    m_logger.logp(Level.INFO, CLASSNAME, "getSystemzGroup", 
                    "ResourceCollectionException: " + e);
                }
            }
        }
        
        return group;
    }
    
    /**
     * Get ZVM operating systems Resource List Criteria (RLC)
     * @return The RLC.
     */
    public static ResourceListCriteria getZvmOsRLC(){
        // Wraps the single OS filter, so a server or guest query built from getZvmOsResFilter
        // matches the same OS set as this list.
        ResourceListCriteria zVmOsRLC = new ResourceListCriteria();
        zVmOsRLC.addResourceFilter(getZvmOsResFilter());
        return zVmOsRLC;
    }
    
    /**
     * Get ZVM operating systems Resource Filter (RF)
     */
    public static ResourceFilter getZvmOsResFilter(){
      //Build one resource filter for the OperatingSystem resource.

        ResourceFilter zVmOsFilter = new ResourceFilter(
                "OperatingSystem", null,
                "OSType == '39'");
        
        // A new filter object is built per call, so the host and guest server builders each attach
        // their own instance to a relationship filter.
        return zVmOsFilter;
    }
    
    /**Get ZVM Host servers, that is, servers that run z/vm operating systems*/
    public static ResourceListCriteria getZvmHostServerRLC(){
        // Selects Server resources joined through a runsOn relationship whose source end matches
        // the z/VM OS filter, combined under an INTERSECT clause.
        ResourceListCriteria zVmServerRLC = new ResourceListCriteria();
        // Creating a resource filter on the Server resource.
        ResourceFilter hostServerFilter = new ResourceFilter ("Server");
        // Create a RelationshipFilter on the runsOn relationship and
        // set the RelationshipFilterClause to INTERSECT
        RelationshipFilterClause runsOnClause = 
            new RelationshipFilterClause("INTERSECT");
        RelationshipFilter runsOnFilter = 
            new RelationshipFilter("runsOn");
        
        // Set the getZvmOsResFilter() resource filter on the source of the runsOn relationship.        
        runsOnFilter.setSourceResourceFilter(getZvmOsResFilter()); 
        // The relationship filter must sit in a clause, and the clause on the Server filter,
        // before the filter is added to the list criteria.
        runsOnClause.addRelationshipFilter(runsOnFilter);
        
        hostServerFilter.addRelationshipFilterClause(runsOnClause);
        zVmServerRLC.addResourceFilter(hostServerFilter);
        return zVmServerRLC;
    }
    
    /**
     * Builds the same Server filter as getZvmHostServerRLC but returns it bare, for use as a
     * nested filter; the two builders repeat the same steps, so a change to one must be copied to
     * the other.
     */
    public static ResourceFilter getZvmHostServerResFilter(){
        // Creating a resource filter on the Server resource.
        ResourceFilter hostServerFilter = new ResourceFilter ("Server");
        // Create a RelationshipFilter on the runsOn relationship and
        // set the RelationshipFilterClause to INTERSECT
        RelationshipFilterClause runsOnClause = 
            new RelationshipFilterClause("INTERSECT");
        RelationshipFilter runsOnFilter = 
            new RelationshipFilter("runsOn");
        
        // Set the getZvmOsResFilter() resource filter on the source of the runsOn relationship.        
        runsOnFilter.setSourceResourceFilter(getZvmOsResFilter()); 
        runsOnClause.addRelationshipFilter(runsOnFilter);
        
        hostServerFilter.addRelationshipFilterClause(runsOnClause);
        return hostServerFilter;
    }
    
    /**Get ZVM Guest servers or virtual servers*/
    public static ResourceListCriteria getZvmGuestServerRLC(){
        // Nests two levels: a guest is a Server joined by "hosts" to a source Server, and that
        // source must itself satisfy the runsOn-to-z/VM-OS filter from getZvmHostServerResFilter.
        ResourceListCriteria guestServerRLC = new ResourceListCriteria();
        // Creating a resource filter on the Server resource.
        ResourceFilter guestServerFilter = new ResourceFilter ("Server");
        // Create a RelationshipFilter on the hosts relationship and
        // set the RelationshipFilterClause to INTERSECT
        RelationshipFilterClause hostsClause = 
            new RelationshipFilterClause("INTERSECT");
        RelationshipFilter hostsFilter = 
            new RelationshipFilter("hosts");
        
        // Set the getZvmHostServerResFilter() resource filter on the source of the hosts relationship.        
        hostsFilter.setSourceResourceFilter(getZvmHostServerResFilter()); 
        hostsClause.addRelationshipFilter(hostsFilter);
        
        guestServerFilter.addRelationshipFilterClause(hostsClause);
        guestServerRLC.addResourceFilter(guestServerFilter);
        return guestServerRLC;
    }
    
    /**Get operating systems that advertise the z/VM Implementation profile*/
    public static ResourceListCriteria getMapServerRLC(){
        
        // Selects OperatingSystem resources on the source side of an "advertises" relationship.
        // The target filter requires a Capability whose CapabilityType is 'CIM.RegisteredProfile'
        // and whose CapabilityName is 'z/VM Implementation'.
        ResourceListCriteria mapRLC = new ResourceListCriteria();
        // Create a resource filter on the OperatingSystem resource.
        ResourceFilter mapFilter = new ResourceFilter("OperatingSystem");
        // Create a RelationshipFilter clause using the INTERSECT operator.
        RelationshipFilterClause advertisesClause =
               new RelationshipFilterClause("INTERSECT");
        // Create a RelationshipFilter using the advertises relationship.
           RelationshipFilter advertisesFilter =
               new RelationshipFilter("advertises");
        // Set the target resource filter of the advertises relationship to a 
        // resource filter that selects Capability resources of interest.
           advertisesFilter.setTargetResourceFilter(new ResourceFilter(
                   "Capability",
                   null, "CapabilityType == 'CIM.RegisteredProfile' AND " +
                   "CapabilityName =='z/VM Implementation'"));
           
        // Same assembly order as the other builders: relationship filter into clause, clause into
        // resource filter, resource filter into list criteria.
        advertisesClause.addRelationshipFilter(advertisesFilter);
        mapFilter.addRelationshipFilterClause(advertisesClause);
        mapRLC.addResourceFilter(mapFilter);
        return mapRLC;
    }
    
    /** get zLinux OS*/
    public static ResourceListCriteria getzLinuxOsRLC(){
        // Selects OperatingSystem resources matching OSType=36 whose runsOn target is a Server
        // with Architecture 's390'. This builder uses the INTERSECTION constant rather than the
        // "INTERSECT" literal used elsewhere, and sets a target filter where the z/VM builders set
        // a source filter.
        ResourceListCriteria zLinuxOsRLC = new ResourceListCriteria();
        
        // Create a resource filter on the OperatingSystem resource.
        ResourceFilter zLinuxResFilter = new ResourceFilter("OperatingSystem",
                null, "OSType=36");
        
        // Create an intersection RelationshipFilterClause
        RelationshipFilterClause relationshipFilterClause = new RelationshipFilterClause(
                RelationshipFilterClause.INTERSECTION);
        
        // Create the runsOn relationship filter using the
        // "runsOn" relationship name            
        RelationshipFilter runsOnRelationshipFilter = new RelationshipFilter(
                "runsOn");
        
        // Set the target resource filter
        runsOnRelationshipFilter.setTargetResourceFilter(new ResourceFilter("Server",
                null, "Architecture='s390'"));
        
        // Add the runsOn relationship filter to the relationshipFilterClause
        relationshipFilterClause.addRelationshipFilter(runsOnRelationshipFilter);
        
        // Add the relationshipFilterClause to the resource filter
        zLinuxResFilter.addRelationshipFilterClause(relationshipFilterClause);
        
        // Add the resource filter to a RLC
        zLinuxOsRLC.addResourceFilter(zLinuxResFilter);
        
        // Each call returns a new list criteria, so callers may add it to any collection without
        // sharing state.
        return zLinuxOsRLC;
    }

    /**Get HMC resource criteria*/
    public static ResourceListCriteria getHMCResourceListCriteria(){
        // Wraps the single HMC filter in a new list criteria; used for HMC_RLC and for the context
        // criteria in getSystemzGroup.
        ResourceListCriteria rlc = new ResourceListCriteria();
        rlc.addResourceFilter(getHMCResourceFilter());
        return rlc;
    }
    
    /**
     * Get HMC resource filter
     */
    public static ResourceFilter getHMCResourceFilter(){
        // select systems that are manageable endpoints and that support
        // the s390 architecture.
        
        StringBuffer buffer = new StringBuffer();
        // The pieces join into the query ElementType =
        // 'com.ibm.usmi.services.manageableendpoint.IManageableEndpoint' and ArchitectureManaged
        // array-contains 's390', applied to HardwareManagementConsole resources.
        buffer.append("ElementType = '");
        buffer.append("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint");
        buffer.append("'");
        buffer.append(" and ArchitectureManaged array-contains 's390'");
    
        ResourceFilter hmcResF = new ResourceFilter("HardwareManagementConsole", null,
                buffer.toString());
        
        return hmcResF;
    }
    
    /**
     * Reuses the criteria of an existing group instead of building HMC filters here. The group's
     * list criteria are passed through ResourceCriteriaSimplifier and returned as an array. When
     * the group is absent, null is returned and no group is created.
     */
    public static ResourceListCriteria[] getHmcRLC(){
        // get ZHMC_AND_MANAGED_SYSTEMS Group
        IGroup hmcGroup = findGroup("ZHMC_AND_MANAGED_SYSTEMS");
        if (hmcGroup == null) {
            return null;
        }
        
        ResourceCollectionCriteria rcc = hmcGroup.getCriteria();
        
        ResourceListCriteria[] hmcResLC = ResourceCriteriaSimplifier.getResourceListCriteria(
                rcc.getResourceListCriteria());
        
        return hmcResLC;
            
    }
    
    /**
     * Get HMC and all systemz managed systems group
     */
    public static IGroup getHmcSystemzGroup(){
        // Only finds the group, never creates it; when the group is found, default columns are
        // reset on every call, and null is returned when it is absent.
        IGroup hmcGroup =  findGroup("ZHMC_AND_MANAGED_SYSTEMS");
        if (hmcGroup != null) {
            hmcGroup.setDefaultColumns(defColTypes, defColProperties); 
        }
        return hmcGroup;
    }
    
    /**
     * Get group that has z/vm operating systems
     */
    public static IGroup getZvmHostsGroup(){
        // Member criteria are only the z/VM OS list, so the group holds OperatingSystem resources;
        // the host column arrays therefore read OSType and OSVersion.
        ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
        rcc.addResourceListCriteria(GroupUtilities.getZvmOsRLC());
        
        String groupName = BaseLocalizedStringFetcher.getString(
                systemzMRI.class.getClassLoader(), "ZVM_HOSTS_GROUP_LABEL",
                "com.ibm.director.common.systemz.zvm.systemzMRI",
                SummaryBean.getLocale(),
                null, "ZVM_HOSTS_GROUP_LABEL");
        
        IGroup group = createGroup(groupName, groupName, 
                ZVM_HOSTS_GROUP_ID, rcc, null);
        
        if (group != null) {
            group.setDefaultColumns(hostDefColTypes, hostDefColProperties); 
        }
        return group;
    }
    
    /**
     * Get group that has virtual servers
     */
    public static IGroup getZvmVirtualServersGroup(){
        // Member criteria are only the guest server list; on a first call the group is created
        // under ID ZVM_VS, otherwise the stored group is returned with its columns reset.
        ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
        rcc.addResourceListCriteria(GroupUtilities.getZvmGuestServerRLC());
        
        String groupName = BaseLocalizedStringFetcher.getString(
                systemzMRI.class.getClassLoader(), "ZVM_VIRTUALSERVERS_GROUP_LABEL",
                "com.ibm.director.common.systemz.zvm.systemzMRI",
                SummaryBean.getLocale(),
                null, "ZVM_VIRTUALSERVERS_GROUP_LABEL");
        
        IGroup group = createGroup(groupName, groupName, 
                ZVM_VS_GROUP_ID, rcc, null);
        
        if (group != null) {
            group.setDefaultColumns(virtualServerDefColTypes, virtualServerDefColProperties); 
        }
        return group;
    }
    /**
     * Get group that has mapped operating systems
     */
    public static IGroup getZvmMapGroup(){
        // Member criteria are only the advertises-based OS list; the label comes from key
        // ZVM_MAP_GROUP_LABEL under SummaryBean's locale.
        ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
        rcc.addResourceListCriteria(GroupUtilities.getMapServerRLC());
        
        String groupName = BaseLocalizedStringFetcher.getString(
                systemzMRI.class.getClassLoader(), "ZVM_MAP_GROUP_LABEL",
                "com.ibm.director.common.systemz.zvm.systemzMRI",
                SummaryBean.getLocale(),
                null, "ZVM_MAP_GROUP_LABEL");
        
        IGroup group = createGroup(groupName, groupName, 
                ZVM_MAP_GROUP_ID, rcc, null);
        
        if (group != null) {
            group.setDefaultColumns(mapDefColTypes, mapDefColProperties); 
        }
        return group;
    }
    
    /**
     * Get group that has z/Linux OSes
     */
    public static IGroup getLinuxOSGroup(){
        // Built like the other single-list groups, keyed by ZLINUX_GROUP_ID and labelled from key
        // ZLINUX_LABEL.
        ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
        rcc.addResourceListCriteria(GroupUtilities.getzLinuxOsRLC());
        String groupName = BaseLocalizedStringFetcher.getString(
                systemzMRI.class.getClassLoader(), "ZLINUX_LABEL",
                "com.ibm.director.common.systemz.zvm.systemzMRI",
                SummaryBean.getLocale(),
                null, "ZLINUX_LABEL");
        
        IGroup myGroup = createGroup(groupName, groupName, 
                ZLINUX_GROUP_ID, rcc, null);
        // Set up default columns
        if (myGroup != null) {
            myGroup.setDefaultColumns(linuxDefColTypes, linuxDefColProperties); 
        }
        return myGroup;
    }
    
    /**
     * Get HMC translation
     */
    
    public static String getHmcTranslation(Locale locale, String key){
        // Only two keys are recognized, and the lookup uses the caller's locale rather than
        // SummaryBean's; any other key, including null, falls through to return null.
        if ("HMC_SYSTEMZ_GROUP_LABEL".equals(key)){
           return BaseLocalizedStringFetcher.getString(
                   systemzMRI.class.getClassLoader(), "HMC_SYSTEMZ_GROUP_LABEL",
                   "com.ibm.director.common.systemz.zvm.systemzMRI",
                   locale,
                   null, "HMC_SYSTEMZ_GROUP_LABEL");
        }
        else if ("HMC_SYSTEMZ_GROUP_DESC".equals(key)){
            return BaseLocalizedStringFetcher.getString(
                    systemzMRI.class.getClassLoader(), "HMC_SYSTEMZ_GROUP_DESC",
                    "com.ibm.director.common.systemz.zvm.systemzMRI",
                    locale,
                    null, "HMC_SYSTEMZ_GROUP_DESC");
        }
        return null;
    }

    
    /**
     * Create a new dynamic group
     * @param groupId - group ID
     * @param criteria - resource collection criteria
     * @return - newly created IGroup
     */
    public static IGroup createGroup(String groupId , ResourceCollectionCriteria criteria){
        
        // Derives name and description from the ID, e.g. groupId "ABC" gives name "GroupName_ABC"
        // and description "Desc_ABC", with no parent group.
        return createGroup("GroupName_" + groupId,  "Desc_" + groupId,  groupId, criteria, null);
    }
    
    public static IGroup createGroup(String groupName, String groupDesc, 
            String groupId, ResourceCollectionCriteria criteria, 
            IGroup parentGroup){
      
        // Fetch-or-create: a stored group with the ID wins, and name, description, criteria and
        // parent are used only when a new group has to be created.
        final String methodName = "createGroup";
        if ( m_logger.isLoggable( Level.FINER) ){
            m_logger.entering( CLASSNAME, methodName, new Object[] {groupId, criteria} );
        }
        // With no group service, null is returned; every group getter in this class checks for
        // null before setting columns.
        IGroupService groupService = SystemzSummaryBundleActivator.getGroupService();
        if( groupService == null ){
            if( m_logger.isLoggable( Level.SEVERE) ){
                m_logger.severe(CLASSNAME + " - " + methodName + ": Cannot get group service");
            }
            return null;
        }

        // A group that already exists is returned without updating its criteria, so later changes
        // to the RLC builders do not reach groups made earlier.
        IGroup group = groupService.getByGroupID(groupId);
        if (group != null){
            if (m_logger.isLoggable(Level.INFO)){
                m_logger.logp(Level.INFO, CLASSNAME, methodName, "Get group id: " + groupId);
            }
        }
        if (group == null){
            try
            {
                // Reached only when the lookup found nothing under this ID.
                group = groupService.createDynamicGroup(groupName, groupDesc, 
                        groupId, criteria, parentGroup);
            }
            catch (DuplicateGroupIDException e) {
                // A duplicate ID means a group appeared under this ID after the lookup above, so
                // it is logged and fetched again instead of failing.
                if (m_logger.isLoggable(Level.SEVERE)){
                    m_logger.logp(Level.SEVERE, CLASSNAME, methodName, ": Duplicate group id: " + groupId);
                }
                // This second lookup is the result; it may still be null.
                group = groupService.getByGroupID(groupId);
            }
        }
        if (m_logger.isLoggable(Level.FINER)){
            m_logger.exiting(CLASSNAME, methodName);
        }
        return group;

    }
    /**
     * Find a group by its id
     */
    public static IGroup findGroup(String groupId){
        // Lookup only: unlike createGroup, a missing group is never created here.
        final String methodName = "findGroup";
        if ( m_logger.isLoggable(Level.FINER)){
            m_logger.entering( CLASSNAME, methodName, new Object[] { groupId });
        }
        
        IGroupService groupService = SystemzSummaryBundleActivator.getGroupService();
        if( groupService == null ){
            // Logged at SEVERE whenever the service is missing, without the isLoggable guard used
            // in createGroup.
            m_logger.severe(CLASSNAME + "-" + methodName + ": Cannot get group service");
            return null;
        }
        
        // Null when no group has this ID; getHmcRLC and getHmcSystemzGroup rely on that null to
        // skip their work.
        IGroup group = groupService.getByGroupID(groupId);
        if (m_logger.isLoggable(Level.FINER)){
            m_logger.exiting(CLASSNAME, methodName);
        }
        return group;
    }
    
}
