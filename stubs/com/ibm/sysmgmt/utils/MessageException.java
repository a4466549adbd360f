// Stand-in for the console's API: a failure with a message that can be shown to the user.
package com.ibm.sysmgmt.utils;

public class MessageException extends Exception
{
    public MessageException(String message)
    {
        super(message);
    }
}
