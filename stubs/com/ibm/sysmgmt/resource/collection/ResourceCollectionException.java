// Stand-in for the console's API: a failure while working on resource collections.
package com.ibm.sysmgmt.resource.collection;

public class ResourceCollectionException extends Exception
{
    public ResourceCollectionException(String message)
    {
        super(message);
    }
}
