// Stand-in for the console's API: the activator of a bundle that is also a web application; the console
// serves its pages, so here it has nothing more to start or stop.
package org.osgi.service.webapplication;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public abstract class WebApplicationActivator implements BundleActivator
{
    public void start(BundleContext context) throws Exception
    {
    }

    public void stop(BundleContext context) throws Exception
    {
    }
}
