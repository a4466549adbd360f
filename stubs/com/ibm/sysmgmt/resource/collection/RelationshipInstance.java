// Stand-in for the console's API: a relationship as the resource cache reports it to its listeners.
package com.ibm.sysmgmt.resource.collection;

public abstract class RelationshipInstance
{
}
