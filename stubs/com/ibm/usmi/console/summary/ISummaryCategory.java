// Stand-in for the console's API: a category of the summary page, which holds components.
package com.ibm.usmi.console.summary;

import java.util.Locale;

public interface ISummaryCategory
{
    String getCategoryID();

    String getLabel(Locale locale);

    int getUISortWeight();
}
