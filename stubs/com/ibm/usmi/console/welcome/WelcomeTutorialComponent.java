// Stand-in for the console's API: a plug-in's tutorial entry on the welcome page, which opens a task or
// an address.
package com.ibm.usmi.console.welcome;

import com.ibm.usmi.services.task.ITask;

public class WelcomeTutorialComponent
{
    public static final int LAUNCH_TYPE_TASK = 0;
    public static final int LAUNCH_TYPE_URL = 1;

    private String m_icon;
    private String m_title;
    private boolean m_displayed;
    private String m_hoverIcon;
    private String m_hoverText;
    private int m_launchType;
    private ITask m_task;
    private String m_url;

    public String getComponentIcon() { return m_icon; }
    public void setComponentIcon(String icon) { m_icon = icon; }
    public String getComponentTitle() { return m_title; }
    public void setComponentTitle(String title) { m_title = title; }
    public boolean isDisplayed() { return m_displayed; }
    public void setDisplayed(boolean displayed) { m_displayed = displayed; }
    public String getHoverIcon() { return m_hoverIcon; }
    public void setHoverIcon(String icon) { m_hoverIcon = icon; }
    public String getHoverText() { return m_hoverText; }
    public void setHoverText(String text) { m_hoverText = text; }
    public int getLaunchType() { return m_launchType; }
    public void setLaunchType(int launchType) { m_launchType = launchType; }
    public ITask getTask() { return m_task; }
    public void setTask(ITask task) { m_task = task; }
    public String getURL() { return m_url; }
    public void setURL(String url) { m_url = url; }
}
