// Stand-in for the console's API: the sub-type of a group, such as TREE.
package com.ibm.usmi.properties;

import com.ibm.sysmgmt.resource.collection.Property;

import java.util.Locale;

public class GroupSubTypeProperty extends Property
{
    public GroupSubTypeProperty(String subType, Locale locale, String description)
    {
        super("GroupSubType", subType);
    }
}
