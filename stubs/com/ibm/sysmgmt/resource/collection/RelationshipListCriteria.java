// Stand-in for the console's API: a relationship between two resource types that a collection's tree follows.
package com.ibm.sysmgmt.resource.collection;

public class RelationshipListCriteria
{
    private final String m_name;
    private final String m_sourceType;
    private final String m_targetType;

    public RelationshipListCriteria(String name, String sourceType, String targetType)
    {
        m_name = name;
        m_sourceType = sourceType;
        m_targetType = targetType;
    }
}
