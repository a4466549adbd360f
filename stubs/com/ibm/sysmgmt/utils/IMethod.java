// Stand-in for the console's API: a call that a MethodThread runs.
package com.ibm.sysmgmt.utils;

public interface IMethod
{
    void invoke() throws Exception;
}
