// Stand-in for the console's API: a resource as the resource cache reports it to its listeners.
package com.ibm.sysmgmt.resource.collection;

public abstract class ResourceInstance
{
}
