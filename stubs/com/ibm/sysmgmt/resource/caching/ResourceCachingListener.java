// Stand-in for the console's API: told when the cached resources or relationships change.
package com.ibm.sysmgmt.resource.caching;

import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;

public interface ResourceCachingListener
{
    void relationshipsAdded(RelationshipInstance[] addedRelationships);

    void relationshipsChanged(RelationshipInstance[] oldRelationships, RelationshipInstance[] newRelationships);

    void relationshipsRemoved(RelationshipInstance[] removedRelationships);

    void resourcesAdded(ResourceInstance[] addedResources);

    void resourcesChanged(ResourceInstance[] oldResources, ResourceInstance[] newResources);

    void resourcesRemoved(ResourceInstance[] removedResources);
}
