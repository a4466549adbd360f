// Stand-in for the console's API: a failure of the resource cache.
package com.ibm.sysmgmt.resource.caching;

public class ResourceCachingException extends Exception
{
    public ResourceCachingException(String message)
    {
        super(message);
    }
}
