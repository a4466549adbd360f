// Stand-in for the console's API: hands back copies of criteria and filters, so that a caller may add to
// what it gets without changing the criteria it came from.
package com.ibm.sysmgmt.resource.collection;

public class ResourceCriteriaSimplifier
{
    public static ResourceListCriteria[] getResourceListCriteria(ResourceListCriteria[] criteria)
    {
        ResourceListCriteria[] copies = new ResourceListCriteria[criteria.length];
        for (int i = 0; i < criteria.length; i++)
        {
            copies[i] = new ResourceListCriteria();
            for (ResourceFilter filter : getResourceFilters(criteria[i]))
            {
                copies[i].addResourceFilter(filter);
            }
        }
        return copies;
    }

    public static ResourceFilter[] getResourceFilters(ResourceListCriteria criteria)
    {
        ResourceFilter[] copies = new ResourceFilter[criteria.m_filters.size()];
        for (int i = 0; i < copies.length; i++)
        {
            ResourceFilter filter = criteria.m_filters.get(i);
            copies[i] = new ResourceFilter(filter.m_type, null, filter.m_expression);
            copies[i].m_clauses.addAll(filter.m_clauses);
        }
        return copies;
    }
}
