// Stand-in for the console's API: a box of the summary page, in a category.
package com.ibm.usmi.console.summary;

import java.util.Locale;

import javax.faces.component.UIComponent;

public interface ISummaryComponent
{
    enum LayoutType { LEFT, RIGHT }

    String getComponentID();

    String getParentCategoryID();

    int getUISortWeight();

    LayoutType getLayout();

    UIComponent getUIComponent(Locale locale);
}
