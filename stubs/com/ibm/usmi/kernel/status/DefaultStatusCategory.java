// Stand-in for the console's API: a status category, the status sets it makes and the bundle that names them.
package com.ibm.usmi.kernel.status;

import com.ibm.usmi.services.status.IStatusSet;

import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

public abstract class DefaultStatusCategory
{
    protected abstract List<IStatusSet> createStatusSets();

    protected abstract ResourceBundle getBundle(Locale locale);

    public abstract String getCategoryID();

    public abstract int getSortWeight();

    public List<IStatusSet> getStatusSets()
    {
        return createStatusSets();
    }

    public String getSetName(IStatusSet set, Locale locale)
    {
        return getBundle(locale).getString(((DefaultStatusSet) set).getNameKey());
    }
}
