// Stand-in for the console's API: shows an error message to the user of the request.
package com.ibm.usmi.console.portlet;

import com.ibm.sysmgmt.utils.MessageException;

import javax.portlet.PortletRequest;

public class ErrorMessageHelper
{
    public static void displayMessage(PortletRequest request, MessageException e)
    {
        System.out.println("Message: " + e.getMessage());
    }
}
