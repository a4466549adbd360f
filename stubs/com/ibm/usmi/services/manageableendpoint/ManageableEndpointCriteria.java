// Stand-in for the console's API: criteria for manageable endpoints; ALL_MEPS has no filters, so it
// matches every one of them.
package com.ibm.usmi.services.manageableendpoint;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;

public class ManageableEndpointCriteria
{
    public static final ResourceListCriteria ALL_MEPS = new ResourceListCriteria();
}
