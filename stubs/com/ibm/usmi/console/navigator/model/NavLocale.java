// Stand-in for the console's API: the locale of the current request, or the default one.
package com.ibm.usmi.console.navigator.model;

import com.ibm.sysmgmt.utils.ThreadContextService;

import java.util.Locale;

public class NavLocale
{
    public static Locale current()
    {
        return ThreadContextService.getCurrent() == null ? Locale.getDefault() : ThreadContextService.getCurrent().getLocale();
    }
}
