// Stand-in for the console's API: a group of resources; a dynamic group's members are those its criteria select.
package com.ibm.usmi.services.group;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.List;

public interface IGroup
{
    String getGroupID();

    String getName();

    ResourceCollectionCriteria getCriteria();

    void setDefaultColumns(String[] types, String[] properties);

    List<INavTableColumnDescriptor> getDefaultColumns();

    void setProperty(Property property) throws ResourceCollectionException;

    boolean contains(IManageableElement element);

    List<IManageableElement> getMembers();
}
