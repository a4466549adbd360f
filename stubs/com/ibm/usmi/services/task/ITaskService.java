// Stand-in for the console's API: the registered tasks, found by id and activated.
package com.ibm.usmi.services.task;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.List;

public interface ITaskService
{
    ITask getByTaskID(String taskId);

    void activateTask(ITask task, IUserInterfaceActivationContext parent, List<IManageableElement> targets) throws MessageException;

    void activateTask(ITask task, IUserInterfaceActivationContext parent, List<IManageableElement> targets, List<Property> properties)
        throws MessageException, ResourceCollectionException;
}
