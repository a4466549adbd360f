// Stand-in for the console's API: finds and creates groups.
package com.ibm.usmi.services.group;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;

public interface IGroupService
{
    IGroup getByGroupID(String groupId);

    IGroup createDynamicGroup(String name, String description, String groupId, ResourceCollectionCriteria criteria, IGroup parent)
        throws DuplicateGroupIDException;
}
