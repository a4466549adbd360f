// Stand-in for the console's API: a group with that id exists already.
package com.ibm.usmi.services.group;

public class DuplicateGroupIDException extends Exception
{
    public DuplicateGroupIDException(String groupId)
    {
        super("Duplicate group id: " + groupId);
    }
}
