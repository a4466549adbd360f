// Stand-in for the console's API: the address prefix of the console's resources.
package com.ibm.usmi.console.widgets.navigator.utils;

import javax.faces.context.FacesContext;

public class NavUtil
{
    public static String getURLPrefix(FacesContext context)
    {
        return context.getExternalContext().getRequestContextPath() + "/";
    }
}
