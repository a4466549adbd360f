// Stand-in for the console's API: how a task is shown.
package com.ibm.usmi.services.task;

import java.util.Locale;

public interface ITaskDisplayInfo
{
    String getTitle(Locale locale);
}
