// Stand-in for the console's API: the table columns of a group, one per default column it was given.
package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.services.group.IGroup;

import java.util.ArrayList;
import java.util.List;

public class UsmiMetaData
{
    private static final UsmiMetaData s_instance = new UsmiMetaData();

    public static UsmiMetaData getInstance()
    {
        return s_instance;
    }

    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors(IGroup group)
    {
        return group == null ? new ArrayList<INavTableColumnDescriptor>() : new ArrayList<INavTableColumnDescriptor>(group.getDefaultColumns());
    }
}
