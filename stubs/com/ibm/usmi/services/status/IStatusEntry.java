// Stand-in for the console's API: one status of a manageable element.
package com.ibm.usmi.services.status;

import com.ibm.usmi.services.manageableelement.IManageableElement;

public interface IStatusEntry
{
    IStatusSet getStatusSet();

    IManageableElement getManageableElement();
}
