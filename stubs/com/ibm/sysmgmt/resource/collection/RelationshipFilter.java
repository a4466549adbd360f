// Stand-in for the console's API: holds when the resource has (or, with setExists(false), has not) a
// relationship of the name whose other end matches the filter: with a source filter the resource
// is the target, otherwise it is the source.
package com.ibm.sysmgmt.resource.collection;

public class RelationshipFilter
{
    private final String m_name;
    private ResourceFilter m_source;
    private ResourceFilter m_target;
    private boolean m_exists = true;

    public RelationshipFilter(String name)
    {
        m_name = name;
    }

    public void setSourceResourceFilter(ResourceFilter filter)
    {
        m_source = filter;
    }

    public void setTargetResourceFilter(ResourceFilter filter)
    {
        m_target = filter;
    }

    public void setExists(boolean exists)
    {
        m_exists = exists;
    }

    public String getName()
    {
        return m_name;
    }

    public ResourceFilter getSourceResourceFilter()
    {
        return m_source;
    }

    public ResourceFilter getTargetResourceFilter()
    {
        return m_target;
    }

    public boolean isExists()
    {
        return m_exists;
    }
}
