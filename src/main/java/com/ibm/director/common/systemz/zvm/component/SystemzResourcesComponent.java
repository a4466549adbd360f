/*
 * Builds the System z resources column of the manage-and-view summary page as a vertically stacked
 * HtmlPanelBox. It holds a plain header label followed by five command links: System z, hardware
 * console, z/VM hosts, virtual servers and MAP. Each link's text is a summaryBean value expression
 * and its click is a summaryBean action listener. getUIComponent builds a new tree on every call
 * and needs a current FacesContext. The category id, LEFT layout and weight 300 determine where
 * the framework places the column.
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

/**
* This is the summary page componenet for the 
* systemz resources summary.
*/
public class SystemzResourcesComponent implements ISummaryComponent
{
  public static final String COPYRIGHT="Licensed Materials - Property of IBM, (C) COPYRIGHT 2007, 2008 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
  /** The component id  */
  public static final String COMPONENT_ID = "com.ibm.director.common.systemz.zvm.SystemzResourcesComponent";
  /** The UIComponent in this plugin corresponding to this class */
  public static final String PANEL_ID="SystemzResourcesComponentPanel";
  
  /**
   * Component ids for the header and the links. They must stay distinct within the panel, because
   * JSF rejects duplicate ids in one naming container.
   */
  public static final String SYSTEMZ_RESOURCES_BUTTON_ID =
    "Summary_SystemzResourcesButtonId";
  public static final String SYSTEMZ_BUTTON_ID =
    "Summary_systemzButtonId";
  public static final String HMC_SYSTEMZ_BUTTON_ID =
	  "Summary_HardwareConsoleButtonId";
  public static final String ZVMHOSTS_BUTTON_ID =
	  "Summary_zVMHostsButtonId";
  public static final String ZVM_VS_BUTTON_ID =
	  "Summary_zVMVirtualServersButtonId";
  public static final String ZVM_MAP_BUTTON_ID =
	  "Summary_zVMMAPButtonId";
  public static final String LINUX_BUTTON_ID =
	  "Summary_LinuxButtonId";
  /**
   * Method expressions passed to createMethodBinding with an ActionEvent parameter type, so each
   * summaryBean method must accept a single ActionEvent.
   */
  public static final String SYSTEMZ_ACTION_BINDING =
    "#{summaryBean.onSystemzButton}";
  public static final String HMC_SYSTEMZ_ACTION_BINDING = 
	  "#{summaryBean.onHmcSystemzButton}";
  public static final String ZVM_HOSTS_ACTION_BINDING = 
	  "#{summaryBean.onZvmHostsButton}";
  public static final String ZVM_VS_ACTION_BINDING = 
	  "#{summaryBean.onZvmVirtualServersButton}";
  public static final String ZVM_MAP_ACTION_BINDING = 
	  "#{summaryBean.onZvmMapButton}";
  public static final String LINUX_ACTION_BINDING = 
	  "#{summaryBean.onLinuxOSButton}";  
  /**
   * Value expressions that supply the header and link texts at render time.
   */
  public static final String SYSTEMZ_RESOURCES_LABEL =
    "#{summaryBean.systemzResourcesSummary}";
  public static final String SYSTEMZ_LABEL =
    "#{summaryBean.systemzSummary}";
    public static final String HMC_SYSTEMZ_LABEL = 
    "#{summaryBean.hmcSystemzSummary}";
  public static final String ZVMHOSTS_LABEL = 
	"#{summaryBean.zvmHostsSummary}";
  public static final String ZVM_VS_LABEL = 
	"#{summaryBean.zvmVSSummary}";
  public static final String ZVM_MAP_LABEL = 
    "#{summaryBean.zvmMAPSummary}";
  public static final String LINUX_LABEL = 
    "#{summaryBean.linuxSummary}";

  public SystemzResourcesComponent()
  {
    super();
  }

  public String getComponentID()
  {
    return COMPONENT_ID;
  }

  public LayoutType getLayout()
  {
    return LayoutType.LEFT;
  }

  public String getParentCategoryID()
  {
  	return ManageAndViewSummaryCategory.CATEGORY_ID;
  }


  /**
   * Each add to the container's children appends one row, so the order of these blocks is the
   * top-to-bottom order on the page.
   */
  public UIComponent getUIComponent (Locale locale)
  { 
    FacesContext context = FacesContext.getCurrentInstance();
    Application app = context.getApplication();
    HtmlPanelBox container = new HtmlPanelBox();
    container.setId(PANEL_ID);
    // "pageDirection" stacks the children vertically, one per row.
    container.setLayout("pageDirection");
  	container.setStyleClass("summaryContentColumn");
  	container.setWidth("100%");
    //now add label
    ValueBinding systemzResourcesLinkLabelValueBinding =  app.createValueBinding(SYSTEMZ_RESOURCES_LABEL); 
    // The header is an HtmlOutputLabel rather than a command link, so it has text and a link style
    // but no action.
    HtmlOutputLabel systemzResourcesLink = new HtmlOutputLabel();
    systemzResourcesLink.setId(SYSTEMZ_RESOURCES_BUTTON_ID);
    systemzResourcesLink.setValueBinding("value",systemzResourcesLinkLabelValueBinding);
    systemzResourcesLink.setStyleClass("systemzSummaryRootLink");
    container.getChildren().add(systemzResourcesLink);
    //now add fields
    ValueBinding systemzLabelValueBinding =  app.createValueBinding(SYSTEMZ_LABEL);
    
    HtmlCommandLink systemzLink = new HtmlCommandLink();
    systemzLink.setId(SYSTEMZ_BUTTON_ID);
    systemzLink.setValueBinding("value", systemzLabelValueBinding);
	// Immediate makes the action listener run in the Apply Request Values phase, so a click is
	// handled without validating or updating other inputs on the page.
	systemzLink.setImmediate(true);
    systemzLink.setStyleClass("systemzSummarySubRootLink");
    systemzLink.setActionListener(app.createMethodBinding(SYSTEMZ_ACTION_BINDING,
      new Class[]{ActionEvent.class}));
    container.getChildren().add(systemzLink);

    // This block and the three after it repeat the systemzLink pattern and differ only in id,
    // label expression and listener expression.
    ValueBinding hmcSystemzLinkLabelValueBinding =  
    	     app.createValueBinding(HMC_SYSTEMZ_LABEL);
    HtmlCommandLink hmcSystemzLink = new HtmlCommandLink();
    hmcSystemzLink.setId(HMC_SYSTEMZ_BUTTON_ID);
    hmcSystemzLink.setValueBinding("value", hmcSystemzLinkLabelValueBinding);
	hmcSystemzLink.setImmediate(true);
    hmcSystemzLink.setStyleClass("systemzSummarySubRootLink");
    hmcSystemzLink.setActionListener(app.createMethodBinding(HMC_SYSTEMZ_ACTION_BINDING,
      new Class[]{ActionEvent.class}));
    container.getChildren().add(hmcSystemzLink);

	ValueBinding zvmHostsLinkLabelValueBinding =  	     
   		 app.createValueBinding(ZVMHOSTS_LABEL);
   	HtmlCommandLink zvmHostsLink = new HtmlCommandLink();
   	zvmHostsLink.setId(ZVMHOSTS_BUTTON_ID);
    zvmHostsLink.setValueBinding("value", zvmHostsLinkLabelValueBinding);
	zvmHostsLink.setImmediate(true);
   	zvmHostsLink.setStyleClass("systemzSummarySubRootLink");
   	zvmHostsLink.setActionListener(app.createMethodBinding(ZVM_HOSTS_ACTION_BINDING,
       new Class[]{ActionEvent.class}));
    container.getChildren().add(zvmHostsLink);

    ValueBinding zvmVSLinkLabelValueBinding =  	     
  		 app.createValueBinding(ZVM_VS_LABEL);
  	HtmlCommandLink zvmVSLink = new HtmlCommandLink();
  	zvmVSLink.setId(ZVM_VS_BUTTON_ID);
  	    zvmVSLink.setValueBinding("value", zvmVSLinkLabelValueBinding);
	zvmVSLink.setImmediate(true);
  	zvmVSLink.setStyleClass("systemzSummarySubRootLink");
  	zvmVSLink.setActionListener(app.createMethodBinding(ZVM_VS_ACTION_BINDING,
      new Class[]{ActionEvent.class}));
  	container.getChildren().add(zvmVSLink);

    ValueBinding zvmMAPLinkLabelValueBinding =        
   		 app.createValueBinding(ZVM_MAP_LABEL);
   	HtmlCommandLink zvmMAPLink = new HtmlCommandLink();
   	zvmMAPLink.setId(ZVM_MAP_BUTTON_ID);
    zvmMAPLink.setValueBinding("value", zvmMAPLinkLabelValueBinding);
	zvmMAPLink.setImmediate(true);
   	zvmMAPLink.setStyleClass("systemzSummarySubRootLink");
   	zvmMAPLink.setActionListener(app.createMethodBinding(ZVM_MAP_ACTION_BINDING,
       new Class[]{ActionEvent.class}));
    container.getChildren().add(zvmMAPLink);

  	// The returned panel holds six children: the header label followed by the five links.
  	return container;
  }
  
  public int getUISortWeight()
  {
  	// Weight used to order this component against others in its category, alongside values such as
  	// the status components' 100.
  	return 300;
  }
}
