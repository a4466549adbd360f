// Stand-in for the console's API: a managed resource, known by its oid.
package com.ibm.usmi.services.manageableelement;

public interface IManageableElement
{
    long getOid();

    String getName();
}
