// Stand-in for the console's API: looks manageable elements up by oid.
package com.ibm.usmi.services.manageableelement;

import java.util.List;

public interface IManageableElementService
{
    List<IManageableElement> getByID(List<Long> oids);
}
