/*
 * Builds the left-column operating-system block under the manage-and-view category. The block is a
 * panel holding a label with a command link below it. Both texts come from value-binding
 * expressions on summaryBean and are evaluated when the page renders. The link's action listener
 * is a method binding on the same bean that takes an ActionEvent. The block has a fixed sort
 * weight of 400 and fixed JSF IDs.
 */
package com.ibm.director.common.systemz.zvm.component;

import com.ibm.director.common.systemz.zvm.category.ManageAndViewSummaryCategory;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.usmi.console.summary.ISummaryComponent;

import java.util.Locale;

import javax.faces.application.Application;
import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlCommandLink;
import javax.faces.component.html.HtmlOutputLabel;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.event.ActionEvent;

public class OperatingSystemComponent implements ISummaryComponent {

    public static final String COPYRIGHT =
        "Licensed Materials - Property of Acme Systems, (C) COPYRIGHT 2007, 2008 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";

    public static final String COMPONENT_ID = "com.ibm.director.common.systemz.zvm.OperationgSystemComponent";

    /**
     * These IDs are fixed rather than derived, so two instances in the same naming container would
     * have the same IDs.
     */
    public static final String PANEL_ID = "OperatingSystemComponentPanel";

    public static final String OPERATING_SYSTEM_BUTTON_ID = "Summary_OperationgSystemButtonId";

    public static final String LINUX_BUTTON_ID = "Summary_LINUXOSButtonId";

    public final static String OPERATIONGSYSTEM_ACTION_BINDING = "#{summaryBean.onOperatingSystemButton}";

    public final static String LINUX_ACTION_BINDING = "#{summaryBean.onLinuxOSButton}";

    public final static String OPERATING_SYSTEM_LABEL = "#{summaryBean.osSummary}";

    public final static String LINUX_LABEL = "#{summaryBean.linuxOSSummary}";

    public OperatingSystemComponent() {
    }

    public UIComponent getUIComponent(Locale locale) {
        // Requires a current FacesContext, so this method works only while a JSF request is being
        // processed.
        Application app = FacesContext.getCurrentInstance().getApplication();
        HtmlPanelBox container = new HtmlPanelBox();
        container.setId(PANEL_ID);
        container.setLayout("pageDirection");
        container.setStyleClass("summaryContentColumn");
        container.setWidth("100%");
        /*
         * Operating System link.
         */
        ValueBinding osLinkLabelValueBinding = app.createValueBinding(OPERATING_SYSTEM_LABEL);
        // The operating-system entry is an HtmlOutputLabel with no action bound, so it only shows
        // text.
        HtmlOutputLabel osLink = new HtmlOutputLabel();
        osLink.setId(OPERATING_SYSTEM_BUTTON_ID);
        // Binding the value passes the text lookup to summaryBean at render time instead of fixing
        // the text now.
        osLink.setValueBinding("value", osLinkLabelValueBinding);
        osLink.setStyleClass("systemzSummaryRootLink");
        container.getChildren().add(osLink);
        /*
         * Linux link.
         */
        ValueBinding linuxLinkLabelValueBinding = app.createValueBinding(LINUX_LABEL);
        HtmlCommandLink linuxserversLink = new HtmlCommandLink();
        linuxserversLink.setId(LINUX_BUTTON_ID);
        linuxserversLink.setValueBinding("value", linuxLinkLabelValueBinding);
        // Setting immediate makes the action listener run in the apply-request-values phase,
        // before validation and the model updates for the rest of the form.
        linuxserversLink.setImmediate(true);
        linuxserversLink.setStyleClass("systemzSummarySubRootLink");
        // The parameter-type array must match the bean method's signature, which here is a single
        // ActionEvent argument.
        linuxserversLink.setActionListener(app.createMethodBinding(LINUX_ACTION_BINDING, new Class[] { ActionEvent.class }));
        container.getChildren().add(linuxserversLink);

        return container;
    }

    public String getComponentID() {
        return COMPONENT_ID;
    }

    /**
     * A fixed weight of 400 sets this component's place among the other summary components.
     */
    public int getUISortWeight() {
        return 400;
    }

    public ISummaryComponent.LayoutType getLayout() {
        // LEFT puts this block in the content column, while the task components use RIGHT.
        return ISummaryComponent.LayoutType.LEFT;
    }

    public String getParentCategoryID() {
        return ManageAndViewSummaryCategory.CATEGORY_ID;
    }
}
