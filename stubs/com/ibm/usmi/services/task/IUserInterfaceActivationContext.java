// Stand-in for the console's API: what a task is activated on (its targets) and with (its properties).
package com.ibm.usmi.services.task;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.List;

public interface IUserInterfaceActivationContext
{
    List<IManageableElement> getTargets();

    List<Property> getProperties();
}
