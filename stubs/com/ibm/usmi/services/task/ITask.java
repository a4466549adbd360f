// Stand-in for the console's API: a console task, opened by activate.
package com.ibm.usmi.services.task;

public interface ITask
{
    String getTaskID();

    void activate(IUserInterfaceActivationContext context);
}
