// Stand-in for the console's API: the thread context of the current thread, null when none is set.
package com.ibm.sysmgmt.utils;

public class ThreadContextService
{
    private static final ThreadLocal<IThreadContext> s_current = new ThreadLocal<IThreadContext>();

    public static IThreadContext getCurrent()
    {
        return s_current.get();
    }

    public static void setCurrent(IThreadContext context)
    {
        s_current.set(context);
    }
}
