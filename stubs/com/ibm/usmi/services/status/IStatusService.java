// Stand-in for the console's API: the statuses of the manageable elements.
package com.ibm.usmi.services.status;

import java.util.List;

public interface IStatusService
{
    List<IStatusEntry> getStatusEntriesForID(long oid);
}
