// Stand-in for the console's API: a session bean of the navigator, bound to the portlet session of the
// request that made it.
package com.ibm.usmi.console.widgets.navigator.utils;

import com.ibm.usmi.console.utils.ConsoleThreadContext;

import javax.portlet.PortletSession;

public class NavSessionScopedManagedBean
{
    private final PortletSession m_session;

    public NavSessionScopedManagedBean()
    {
        ConsoleThreadContext context = ConsoleThreadContext.getCurrent();
        m_session = context == null ? null : context.getPortletRequest().getPortletSession();
    }

    public PortletSession getPortletSession()
    {
        return m_session;
    }

    public void destroy()
    {
    }
}
