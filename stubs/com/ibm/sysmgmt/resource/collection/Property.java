// Stand-in for the console's API: a named value handed to a task when it is activated.
package com.ibm.sysmgmt.resource.collection;

public class Property
{
    private final String m_name;
    private final Object m_value;

    public Property(String name, Object value)
    {
        m_name = name;
        m_value = value;
    }

    public String getName()
    {
        return m_name;
    }

    public Object getValue()
    {
        return m_value;
    }
}
