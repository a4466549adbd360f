// Stand-in for the console's API: the action of a summary task link, which hands both ids to its action.
package com.ibm.usmi.console.summary;

import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;

public class TaskMethodBinding extends MethodBinding
{
    private final ISummaryTaskAction m_action;
    private final String m_taskID;
    private final String m_summaryTaskID;

    public TaskMethodBinding(ISummaryTaskAction action, String taskID, String summaryTaskID)
    {
        m_action = action;
        m_taskID = taskID;
        m_summaryTaskID = summaryTaskID;
    }

    public Object invoke(FacesContext context, Object[] params)
    {
        m_action.buttonPressed(m_taskID, m_summaryTaskID);
        return null;
    }

    public Class getType(FacesContext context)
    {
        return Void.class;
    }
}
