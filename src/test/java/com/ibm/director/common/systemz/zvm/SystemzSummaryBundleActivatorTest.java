/*
 * Checks the activator's two duties. While the console runs, it exposes the task, group, resource
 * caching, element and status services the console offers, and stop clears them all and ends both
 * refresh threads. Its getBundle hands out systemzMRI per locale from a cache of its own.
 */
package com.ibm.director.common.systemz.zvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.Test;

import standin.ConsoleExample;
import standin.TestConsole;

public class SystemzSummaryBundleActivatorTest
{
    @Test
    public void startTracksTheServicesAndStopClearsThemAndEndsTheRefresh() throws Exception
    {
        ConsoleExample console = TestConsole.startOnSummaryPage();
        assertSame(console.tasks, SystemzSummaryBundleActivator.getTaskService());
        assertSame(console.inventory.groupService, SystemzSummaryBundleActivator.getGroupService());
        assertSame(console.inventory, SystemzSummaryBundleActivator.getResourceCachingService());
        assertSame(console.inventory.elementService, SystemzSummaryBundleActivator.getMEPService());
        assertSame(console.inventory.statusService, SystemzSummaryBundleActivator.getStatusService());

        // Stopping the console stops the bundle, so every getter must now answer null.
        console.stop();
        assertNull(SystemzSummaryBundleActivator.getTaskService());
        assertNull(SystemzSummaryBundleActivator.getGroupService());
        assertNull(SystemzSummaryBundleActivator.getResourceCachingService());
        assertNull(SystemzSummaryBundleActivator.getMEPService());
        assertNull(SystemzSummaryBundleActivator.getStatusService());
        // Threads end asynchronously, so this polls up to 50 times at 100 ms, about 5 seconds,
        // until neither named thread is alive, then asserts it.
        for (int i = 0; i < 50 && Thread.getAllStackTraces().keySet().stream()
            .anyMatch(t -> t.getName().equals("power_welcome_page_refresh_thread") || t.getName().equals("systemz_page_refresh_ui")); i++)
        {
            Thread.sleep(100);
        }
        assertTrue(Thread.getAllStackTraces().keySet().stream()
            .noneMatch(t -> t.getName().equals("power_welcome_page_refresh_thread") || t.getName().equals("systemz_page_refresh_ui")));
    }

    @Test
    public void getBundleServesTheMessagesAndKeepsThemPerLocale()
    {
        ResourceBundle bundle = SystemzSummaryBundleActivator.getBundle(Locale.US);
        assertEquals("z/VM hosts ({0})", bundle.getString("ZVM_HOSTS_BUTTON_LABEL"));
        // A null locale is allowed and gives the default locale's bundle, as the last assert
        // shows.
        ResourceBundle byDefault = SystemzSummaryBundleActivator.getBundle(null);

        // After the JDK's bundle cache is cleared, a fresh ResourceBundle.getBundle builds a new
        // instance. The activator still gives the first one, so it keeps its own bundles by
        // locale.
        ResourceBundle.clearCache(systemzMRI.class.getClassLoader());
        assertSame(bundle, SystemzSummaryBundleActivator.getBundle(Locale.US));
        assertNotSame(bundle, ResourceBundle.getBundle("com.ibm.director.common.systemz.zvm.systemzMRI", Locale.US));
        assertSame(byDefault, SystemzSummaryBundleActivator.getBundle(Locale.getDefault()));
    }
}
