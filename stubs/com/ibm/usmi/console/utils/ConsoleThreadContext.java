// Stand-in for the console's API: the console's thread context: the user's locale, the services of the
// request by interface name, and the portlet request.
package com.ibm.usmi.console.utils;

import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;

import java.util.Locale;
import java.util.Map;

import javax.portlet.PortletRequest;

public class ConsoleThreadContext implements IThreadContext
{
    private final Locale m_locale;
    private final Map<String, Object> m_attributes;
    private final PortletRequest m_request;

    public ConsoleThreadContext(Locale locale, Map<String, Object> attributes, PortletRequest request)
    {
        m_locale = locale;
        m_attributes = attributes;
        m_request = request;
    }

    public static ConsoleThreadContext getCurrent()
    {
        return (ConsoleThreadContext) ThreadContextService.getCurrent();
    }

    public Locale getLocale()
    {
        return m_locale;
    }

    public Object getAttribute(String name)
    {
        return m_attributes.get(name);
    }

    public PortletRequest getPortletRequest()
    {
        return m_request;
    }
}
