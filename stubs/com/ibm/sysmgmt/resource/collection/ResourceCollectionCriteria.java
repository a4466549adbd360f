// Stand-in for the console's API: matches a resource that any of its list criteria matches. The context,
// relationship and folder settings shape the navigator's tree and are kept as given.
package com.ibm.sysmgmt.resource.collection;

import java.util.ArrayList;
import java.util.List;

public class ResourceCollectionCriteria
{
    private final List<ResourceListCriteria> m_lists = new ArrayList<ResourceListCriteria>();
    private final List<RelationshipListCriteria> m_relationships = new ArrayList<RelationshipListCriteria>();
    private ResourceCollectionContextCriteria m_context;
    private int m_folderThreshold;

    public void addResourceListCriteria(ResourceListCriteria criteria)
    {
        m_lists.add(criteria);
    }

    public ResourceListCriteria[] getResourceListCriteria()
    {
        return m_lists.toArray(new ResourceListCriteria[0]);
    }

    public void setContextCriteria(ResourceCollectionContextCriteria context)
    {
        m_context = context;
    }

    public void addRelationshipListCriteria(RelationshipListCriteria criteria)
    {
        m_relationships.add(criteria);
    }

    public void setFolderThreshold(int threshold)
    {
        m_folderThreshold = threshold;
    }
}
