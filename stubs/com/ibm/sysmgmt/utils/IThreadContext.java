// Stand-in for the console's API: what the console keeps for the request on the current thread.
package com.ibm.sysmgmt.utils;

import java.util.Locale;

public interface IThreadContext
{
    Locale getLocale();

    Object getAttribute(String name);
}
