// Stand-in for the console's API: asks the console to draw a container of a session's page again. The
// console takes the requests, in order, with takeRefresh.
package com.ibm.usmi.console.widgets.utils;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.portlet.PortletSession;

public class UsmcUIUtils
{
    private static final BlockingQueue<String> s_refreshes = new LinkedBlockingQueue<String>();

    public static void dynamicRefreshContainer(PortletSession session, String clientId)
    {
        s_refreshes.add(session.getId() + ":" + clientId);
    }

    /**
     * The next request as "session id:client id", or null when none comes within the time.
     */
    public static String takeRefresh(long millis) throws InterruptedException
    {
        return s_refreshes.poll(millis, TimeUnit.MILLISECONDS);
    }
}
