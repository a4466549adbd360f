// Stand-in for the console's API: a failure of the navigator.
package com.ibm.usmi.console.navigator.model;

public class NavException extends Exception
{
    public NavException(String message)
    {
        super(message);
    }
}
