// Stand-in for the console's API: matches a resource that any of its filters matches; with no filters it
// matches every manageable endpoint.
package com.ibm.sysmgmt.resource.collection;

import java.util.ArrayList;
import java.util.List;

public class ResourceListCriteria implements Cloneable
{
    List<ResourceFilter> m_filters = new ArrayList<ResourceFilter>();

    public void addResourceFilter(ResourceFilter filter)
    {
        m_filters.add(filter);
    }

    public List<ResourceFilter> getResourceFilters()
    {
        return m_filters;
    }

    public Object clone()
    {
        ResourceListCriteria copy = new ResourceListCriteria();
        copy.m_filters.addAll(m_filters);
        return copy;
    }
}
