// Stand-in for the console's API: the resources that give a collection its context.
package com.ibm.sysmgmt.resource.collection;

public class ResourceCollectionContextCriteria extends ResourceCollectionCriteria
{
}
