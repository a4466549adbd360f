// Stand-in for the console's API: a reference to a resource by its internal id (oid).
package com.ibm.sysmgmt.resource.collection;

public class ResourceReference
{
    private final long m_oid;

    public ResourceReference(long oid)
    {
        m_oid = oid;
    }

    public long getInternalId()
    {
        return m_oid;
    }
}
