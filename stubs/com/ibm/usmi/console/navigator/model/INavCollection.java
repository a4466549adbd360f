// Stand-in for the console's API: a collection that the navigator shows as a table.
package com.ibm.usmi.console.navigator.model;

import java.util.List;

public interface INavCollection
{
    String getLabel();

    List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors();
}
