// Stand-in for the console's API: a category of console tasks.
package com.ibm.usmi.kernel.task;

import java.util.Locale;

public abstract class DefaultTaskCategory
{
    private final String m_id;

    public DefaultTaskCategory(String id)
    {
        m_id = id;
    }

    public String getID()
    {
        return m_id;
    }

    public abstract String getLabel(Locale locale);
}
