// Stand-in for the console's API: a summary box with a label, a chart of a chart data model and a
// legend of icons and links. The chart is a component that carries its model and key; the
// console draws its slices.
package com.ibm.usmi.console.summary;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.usmi.console.widgets.summary.SummaryPageExtensionUtils;

import java.util.Locale;

import javax.faces.application.Application;
import javax.faces.component.UIComponent;
import javax.faces.component.UIOutput;
import javax.faces.component.html.HtmlCommandLink;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

public abstract class AbstractChartComponent implements ISummaryComponent
{
    private HtmlPanelGrid m_legend;

    protected abstract String getChartDataModel();

    protected abstract String getChartKey();

    protected abstract UIComponent getLabel();

    protected abstract void populateLegend(Locale locale);

    public UIComponent getUIComponent(Locale locale)
    {
        String id = SummaryPageExtensionUtils.replaceInvalidJSFComponentIdCharacters(getComponentID());
        HtmlPanelBox container = new HtmlPanelBox();
        container.setId(id);
        container.setLayout("pageDirection");
        container.getChildren().add(getLabel());

        UIOutput chart = new UIOutput();
        chart.setId(id + "_chart");
        chart.getAttributes().put("model", getChartDataModel());
        chart.getAttributes().put("key", getChartKey());
        container.getChildren().add(chart);

        m_legend = new HtmlPanelGrid();
        m_legend.setId(id + "_legend");
        m_legend.setColumns(2);
        populateLegend(locale);
        container.getChildren().add(m_legend);
        return container;
    }

    protected UIComponent createHealthLink(String key, String labelBinding, String actionBinding)
    {
        Application app = FacesContext.getCurrentInstance().getApplication();
        HtmlCommandLink link = new HtmlCommandLink();
        link.setId(key + "_link");
        link.setValueBinding("value", app.createValueBinding(labelBinding));
        link.setActionListener(app.createMethodBinding(actionBinding, new Class[] { ActionEvent.class }));
        return link;
    }

    protected void addLegend(UIComponent icon, UIComponent link)
    {
        m_legend.getChildren().add(icon);
        m_legend.getChildren().add(link);
    }
}
