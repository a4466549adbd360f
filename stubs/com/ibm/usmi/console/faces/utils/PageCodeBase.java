// Stand-in for the console's API: finds a component by id in the current view root.
package com.ibm.usmi.console.faces.utils;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

public class PageCodeBase
{
    public static UIComponent findComponentInRoot(String id)
    {
        FacesContext context = FacesContext.getCurrentInstance();
        return context == null || context.getViewRoot() == null ? null : find(context.getViewRoot(), id);
    }

    private static UIComponent find(UIComponent component, String id)
    {
        if (id.equals(component.getId()))
        {
            return component;
        }
        for (UIComponent child : component.getChildren())
        {
            UIComponent found = find(child, id);
            if (found != null)
            {
                return found;
            }
        }
        return null;
    }
}
