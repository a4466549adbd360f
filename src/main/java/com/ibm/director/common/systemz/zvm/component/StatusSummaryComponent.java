/*
 * Builds a summary-page chart component for health status, supplying the AbstractChartComponent
 * base with a data model id, a chart key, a header label and a four-row legend. The header text
 * and each legend entry's text and link action are EL expressions resolved against summaryBean
 * when the page renders, so this class holds no status data itself. Each legend row pairs a raw
 * HTML 16x16 icon from createHealthIcon with a link from the inherited createHealthLink, added in
 * severity order from critical down to healthy.
 */
package com.ibm.director.common.systemz.zvm.component;

import com.ibm.director.common.systemz.zvm.category.StatusSummaryCategory;
import com.ibm.director.common.systemz.zvm.model.SummaryDataModel;
import com.ibm.usmi.console.navigator.model.NavImage;
import com.ibm.usmi.console.summary.AbstractChartComponent;
import com.ibm.usmi.console.summary.ISummaryComponent;

import java.util.Locale;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

public class StatusSummaryComponent extends AbstractChartComponent
{
  public static final String COPYRIGHT = "Licensed Materials - Property of IBM, (C) COPYRIGHT 2007, 2008 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
  /**
   * Returned by getComponentID as this component's identifier.
   */
  public final static String COMPONENT_ID = "com.ibm.director.common.systemz.zvm.StatusSummaryComponent";

  /**
   * Value expression for the header label text, bound in getLabel.
   */
  private final static String LABEL_BINDING = "#{summaryBean.monitoringHeader}";
  /**
   * Icon paths are resolved once, at class load, through NavImage; createHealthIcon prefixes them
   * with "/" to form the img src.
   */
  private final static String ICON_CRITICAL = NavImage.getConsoleImagePath("statusCritical_obj16.gif");
  private final static String ICON_WARNING  = NavImage.getConsoleImagePath("statusWarning_obj16.gif");
  private final static String ICON_INFO     = NavImage.getConsoleImagePath("statusInformation_obj16.gif");
  private final static String ICON_OK       = NavImage.getConsoleImagePath("statusSuccess_obj16.gif");
  /**
   * Label expressions give each legend link its text; the LINK_* expressions below are the
   * matching actions, passed together to createHealthLink.
   */
  private final static String LABEL_CRITICAL = "#{summaryBean.criticalSummary}";
  private final static String LABEL_WARNING  = "#{summaryBean.warningSummary}";
  private final static String LABEL_INFO     = "#{summaryBean.informationalSummary}";
  private final static String LABEL_OK       = "#{summaryBean.okSummary}";
  private final static String LINK_CRITICAL  = "#{summaryBean.onCriticalSummaryLink}";
  private final static String LINK_WARNING   = "#{summaryBean.onWarningSummaryLink}";
  private final static String LINK_INFO      = "#{summaryBean.onInformationalSummaryLink}";
  private final static String LINK_OK        = "#{summaryBean.onOKSummaryLink}";

  public  final static String STYLECLASS_TEXT       = "outputText";
  /**
   * Attribute name on which getLabel sets the value binding, so the bound expression supplies the
   * rendered text.
   */
  public final static String VALUEBINDING_VALUE = "value";

  public String getComponentID()
  {
    return COMPONENT_ID;
  }

  public ISummaryComponent.LayoutType getLayout()
  {
    return ISummaryComponent.LayoutType.LEFT;
  }

  protected String getChartDataModel()
  {
    return SummaryDataModel.MODEL_ID;
  }

  protected String getChartKey()
  {
    // Fixed key paired with SummaryDataModel.MODEL_ID from getChartDataModel.
    return "POWER_DATA_ID";
  }

  public String getParentCategoryID()
  {
    return StatusSummaryCategory.CATEGORY_ID;
  }

  public int getUISortWeight()
  {
    return 100;
  }

  /**
   * Creates a new HtmlOutputText on each call with a fixed id. It needs a live JSF request,
   * because FacesContext.getCurrentInstance() returns null outside one and the chained call would
   * then throw a NullPointerException.
   */
  protected UIComponent getLabel()
  {
    HtmlOutputText  systemSummaryLabel = new HtmlOutputText();
    systemSummaryLabel.setId("SYSTEMZ_TEXT_ID");
    systemSummaryLabel.setStyleClass(STYLECLASS_TEXT);
    ValueBinding valueBinding =
      FacesContext.getCurrentInstance().getApplication().createValueBinding(LABEL_BINDING);
    systemSummaryLabel.setValueBinding(VALUEBINDING_VALUE, valueBinding);
    return systemSummaryLabel;

  }

  /**
   * The order of the addLegend calls sets the row order: error, warning, info, healthy. Each row's
   * key string is used both in the icon element id and in the link.
   */
  protected void populateLegend(Locale locale)
  {
	  String altErrorText = "ERROR Label";
	  UIComponent errorIcon = createHealthIcon("error", ICON_CRITICAL, altErrorText);
	  UIComponent errorLink = createHealthLink("error", LABEL_CRITICAL, LINK_CRITICAL);
	  addLegend(errorIcon,errorLink);
	  
	  String altWarningText = "WARNING Label";
	  UIComponent warningIcon = createHealthIcon("warning", ICON_WARNING, altWarningText);
	  UIComponent warningLink = createHealthLink("warning", LABEL_WARNING, LINK_WARNING);
	  addLegend(warningIcon,warningLink);

	  String altInfoText = "INFO Label";
	  UIComponent infoIcon = createHealthIcon("info", ICON_INFO, altInfoText);
	  UIComponent infoLink = createHealthLink("info", LABEL_INFO, LINK_INFO);
	  addLegend(infoIcon,infoLink);
	  
	  String altHealthyText = "HEALTHY Label";
	  UIComponent healthyIcon = createHealthIcon("healthy", ICON_OK,  altHealthyText);
	  UIComponent healthyLink = createHealthLink("healthy", LABEL_OK, LINK_OK);	  
	  addLegend(healthyIcon,healthyLink);
  }
  
  /**
   * Escaping is turned off so the string renders as a real img tag. The key becomes part of the
   * element id, so key "warning" gives id systemHealth_image_warning. The arguments are
   * concatenated into attribute values as given, which is why callers pass fixed strings with no
   * double quotes.
   */
  protected UIComponent createHealthIcon(String key,String iconPath,String iconAlt)
  {
      HtmlOutputText out = new HtmlOutputText();
      out.setEscape(false);
      out.setValue("<img id=\"systemHealth_image_"+key+"\" src=\"/"+iconPath+"\" alt=\""+iconAlt+"\" height=\"16\" width=\"16\" class=\"graphicImageEx\" />");
      return out;
  }  
}
