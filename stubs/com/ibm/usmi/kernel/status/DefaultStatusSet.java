// Stand-in for the console's API: a status set of one severity that collects entries; its name is the
// name key looked up in its category's bundle.
package com.ibm.usmi.kernel.status;

import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusSet;

import java.util.ArrayList;
import java.util.List;

public class DefaultStatusSet implements IStatusSet
{
    private final int m_severity;
    private final String m_nameKey;
    private final List<IStatusEntry> m_entries = new ArrayList<IStatusEntry>();

    public DefaultStatusSet(int severity, int sortWeight, String statusSetId, String statusCategoryId, String taskId,
        String descriptionKey, String nameKey, Object[] descriptionParams, Object[] nameParams)
    {
        m_severity = severity;
        m_nameKey = nameKey;
    }

    protected void addEntry(IStatusEntry entry, boolean addToDataModel)
    {
        m_entries.add(entry);
    }

    public int getSeverity()
    {
        return m_severity;
    }

    public String getNameKey()
    {
        return m_nameKey;
    }

    public List<IStatusEntry> getEntries()
    {
        return m_entries;
    }
}
