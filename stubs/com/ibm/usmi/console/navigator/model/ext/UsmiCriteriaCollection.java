// Stand-in for the console's API: a navigator collection whose members its criteria select.
package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavigationHint;

public abstract class UsmiCriteriaCollection implements INavCollection
{
    private ResourceCollectionCriteria m_criteria;

    public UsmiCriteriaCollection(INavigationHint hint)
    {
    }

    public void setCriteria(ResourceCollectionCriteria criteria)
    {
        m_criteria = criteria;
    }

    public ResourceCollectionCriteria getCriteria()
    {
        return m_criteria;
    }
}
