// Stand-in for the console's API: a task that opens an address.
package com.ibm.usmi.console.utils;

import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

public abstract class DefaultURLTask implements ITask, ITaskDisplayInfo
{
    protected abstract String getURL(IUserInterfaceActivationContext context);

    public void activate(IUserInterfaceActivationContext context)
    {
        INavGuiService gui = (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
        gui.launchURL(getURL(context));
    }
}
