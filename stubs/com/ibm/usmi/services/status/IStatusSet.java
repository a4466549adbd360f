// Stand-in for the console's API: a set of status entries of one severity (0 and 1 critical, 2 and 3
// warning, 4 informational, 5 healthy).
package com.ibm.usmi.services.status;

public interface IStatusSet
{
    int getSeverity();
}
