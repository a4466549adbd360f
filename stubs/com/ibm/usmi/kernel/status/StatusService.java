// Stand-in for the console's status service: holds the status entries of the manageable
// elements, and puts each into the set of its severity of every status category added.
package com.ibm.usmi.kernel.status;

import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusService;
import com.ibm.usmi.services.status.IStatusSet;

import java.util.ArrayList;
import java.util.List;

public class StatusService implements IStatusService
{
    private final List<IStatusEntry> m_entries = new ArrayList<IStatusEntry>();

    public void addEntry(IManageableElement element, int severity)
    {
        IStatusSet set = () -> severity;
        m_entries.add(new IStatusEntry()
        {
            public IStatusSet getStatusSet()
            {
                return set;
            }

            public IManageableElement getManageableElement()
            {
                return element;
            }
        });
    }

    public void addCategory(DefaultStatusCategory category)
    {
        for (IStatusSet set : category.createStatusSets())
        {
            for (IStatusEntry entry : m_entries)
            {
                if (entry.getStatusSet().getSeverity() == set.getSeverity())
                {
                    ((DefaultStatusSet) set).addEntry(entry, true);
                }
            }
        }
    }

    public List<IStatusEntry> getStatusEntriesForID(long oid)
    {
        List<IStatusEntry> entries = new ArrayList<IStatusEntry>();
        for (IStatusEntry entry : m_entries)
        {
            if (entry.getManageableElement().getOid() == oid)
            {
                entries.add(entry);
            }
        }
        return entries;
    }
}
