// Stand-in for the console's API: the server services that the console hands to its plug-ins.
package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.task.ITaskService;

public class UsmiService
{
    public static ITaskService Task;
    public static IManageableElementService ManageableElement;

    /**
     * Waits up to ten seconds for the task and manageable element services.
     */
    public static void waitForPrimaryServices() throws NavException
    {
        for (int i = 0; Task == null || ManageableElement == null; i++)
        {
            if (i == 100)
            {
                throw new NavException("The primary services are not available.");
            }
            try
            {
                Thread.sleep(100);
            }
            catch (InterruptedException e)
            {
                throw new NavException("Interrupted while waiting for the primary services.");
            }
        }
    }
}
