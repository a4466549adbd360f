// Stand-in for the console's API: calls the named public method of a target by reflection.
package com.ibm.sysmgmt.utils;

import java.lang.reflect.Method;

public class MethodImpl implements IMethod
{
    private final Object m_target;
    private final Method m_method;
    private final Object[] m_args;

    public MethodImpl(Object target, String methodName, Object[] args) throws MessageException
    {
        m_target = target;
        m_args = args == null ? new Object[0] : args;
        for (Method method : target.getClass().getMethods())
        {
            if (method.getName().equals(methodName) && method.getParameterCount() == m_args.length)
            {
                m_method = method;
                return;
            }
        }
        throw new MessageException("No method " + methodName + " with " + m_args.length + " arguments in " + target.getClass().getName());
    }

    public void invoke() throws Exception
    {
        m_method.invoke(m_target, m_args);
    }
}
