// Stand-in for the console's API: a panel grid with a layout attribute.
package com.ibm.faces.component.html;

import javax.faces.component.html.HtmlPanelGrid;

public class HtmlPanelBox extends HtmlPanelGrid
{
    private String m_layout;

    public String getLayout()
    {
        return m_layout;
    }

    public void setLayout(String layout)
    {
        m_layout = layout;
    }
}
