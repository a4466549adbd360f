// Stand-in for the console's API: a plug-in's readiness entry on the welcome page.
package com.ibm.usmi.console.welcome;

import com.ibm.usmi.services.task.ITask;

public class WelcomeReadinessComponent
{
    private String m_title;
    private ITask m_titleTask;
    private boolean m_displayed;
    private String m_message;
    private int m_state;
    private String m_version;
    private ITask[] m_tasks;

    public String getComponentTitle() { return m_title; }
    public void setComponentTitle(String title) { m_title = title; }
    public ITask getComponentTitleTask() { return m_titleTask; }
    public void setComponentTitleTask(ITask task) { m_titleTask = task; }
    public boolean isDisplayed() { return m_displayed; }
    public void setDisplayed(boolean displayed) { m_displayed = displayed; }
    public String getReadinessMessage() { return m_message; }
    public void setReadinessMessage(String message) { m_message = message; }
    public int getReadinessState() { return m_state; }
    public void setReadinessState(int state) { m_state = state; }
    public String getComponentVersion() { return m_version; }
    public void setComponentVersion(String version) { m_version = version; }
    public ITask[] getTasks() { return m_tasks; }
    public void setTasks(ITask[] tasks) { m_tasks = tasks; }
}
