// Stand-in for the console's API: a task that opens a console page, handing it the activation's
// properties and its targets (under "targets") as the page's context.
package com.ibm.usmi.console.utils;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.HashMap;
import java.util.Map;

public abstract class DefaultISCPageTask implements ITask, ITaskDisplayInfo
{
    protected abstract String getpageUID(IUserInterfaceActivationContext context);

    protected Map getContextMap(IUserInterfaceActivationContext context)
    {
        Map<String, Object> map = new HashMap<String, Object>();
        for (Property property : context.getProperties())
        {
            map.put(property.getName(), property.getValue());
        }
        if (!context.getTargets().isEmpty())
        {
            map.put("targets", context.getTargets());
        }
        return map;
    }

    public void activate(IUserInterfaceActivationContext context)
    {
        INavGuiService gui = (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
        gui.launchPage(getpageUID(context), getContextMap(context));
    }
}
