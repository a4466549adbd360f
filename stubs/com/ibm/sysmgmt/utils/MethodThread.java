// Stand-in for the console's API: a named thread, started when it is made, that runs queued methods one at a
// time. It is busy from the moment a method is queued until the queue is empty again.
package com.ibm.sysmgmt.utils;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.logging.Level;
import java.util.logging.Logger;

public class MethodThread extends Thread
{
    private static final IMethod STOP = () -> {};
    private final BlockingQueue<IMethod> m_queue = new LinkedBlockingQueue<IMethod>();
    private boolean m_busy = false;

    public MethodThread(String name, boolean daemon)
    {
        super(name);
        setDaemon(daemon);
        start();
    }

    public synchronized void queue(IMethod method) throws MessageException
    {
        if (!isAlive())
        {
            throw new MessageException("Method thread " + getName() + " has stopped.");
        }
        m_busy = true;
        m_queue.add(method);
    }

    public synchronized boolean isBusy()
    {
        return m_busy;
    }

    public void queueStop() throws MessageException
    {
        queue(STOP);
    }

    public void run()
    {
        try
        {
            for (IMethod method = m_queue.take(); method != STOP; method = m_queue.take())
            {
                try
                {
                    method.invoke();
                }
                catch (Exception e)
                {
                    Logger.getLogger(MethodThread.class.getName()).log(Level.SEVERE, getName() + ": queued method failed", e);
                }
                synchronized (this)
                {
                    m_busy = !m_queue.isEmpty();
                }
            }
        }
        catch (InterruptedException e)
        {
            // stopped
        }
    }
}
