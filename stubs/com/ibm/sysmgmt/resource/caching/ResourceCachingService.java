// Stand-in for the console's API: the server's cache of resources, queried by criteria.
package com.ibm.sysmgmt.resource.caching;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;

public interface ResourceCachingService
{
    ResourceReference[] getResourceReferences(ResourceListCriteria criteria) throws ResourceCachingException;

    void registerListener(ResourceCachingListener listener, ResourceCollectionCriteria criteria, int delay) throws ResourceCachingException;

    void deregisterListener(ResourceCachingListener listener) throws ResourceCachingException;
}
