/*
 * Checks what the refresh behind the summary page computes: the count of each resource type and
 * the four status lists. It also checks how often a cache event may trigger a page refresh.
 */
package com.ibm.director.common.systemz.zvm.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.ConsoleExample;
import standin.TestConsole;

/**
 * The data refresh: counts per resource type, the status lists and when a refresh runs.
 */
public class SystemzGroupListenerTest
{
    private static ConsoleExample s_console;

    @BeforeClass
    public static void openSummaryPage() throws Exception
    {
        s_console = TestConsole.startOnSummaryPage();
    }

    /**
     * Compares as a set, so the order of the lists is not tested.
     */
    private static Set<Long> set(List<Long> oids)
    {
        return new HashSet<Long>(oids);
    }

    @Test
    public void refreshCountsEachResourceType()
    {
        SystemzDataBean data = SystemzDataBean.getInstance();
        assertEquals(2, data.getZvmOsData());
        assertEquals(2, data.getZvmServerData());
        assertEquals(2, data.getZvmGuestData());
        assertEquals(1, data.getzMapData());
        assertEquals(2, data.getLinuxOsData());
        assertEquals(1, data.getHmcData());
        assertEquals(9, data.getSystemzOids().size());
    }

    @Test
    public void eachSystemIsInTheListOfItsWorstStatus()
    {
        SystemzGroupListener listener = SystemzGroupListener.getInstance();
        // The four lists hold 2 + 2 + 1 + 4 = 9 oids, as many as getSystemzOids has.
        assertEquals(Set.of(1L, 22L), set(listener.getCriticalEntries()));
        assertEquals(Set.of(11L, 21L), set(listener.getWarnningEntries()));
        assertEquals(Set.of(31L), set(listener.getInformationalEntries()));
        // severity 5 (hmc1) and no status at all
        assertEquals(Set.of(2L, 12L, 32L, 51L), set(listener.getHealthEntries()));
    }

    @Test
    public void aCacheEventRefreshesThePageAtMostOncePerCachingTime() throws Exception
    {
        // CACHING_TIME is a private static field, set here through reflection. At 0 any cache
        // event may refresh at once, so adding a resource must yield a refresh within 10 seconds.
        Field cachingTime = SystemzGroupListener.class.getDeclaredField("CACHING_TIME");
        cachingTime.setAccessible(true);
        cachingTime.set(null, 0L);
        s_console.inventory.add("resource|63|Server|x86b|Architecture=x86_64");
        assertNotNull(UsmcUIUtils.takeRefresh(10000));

        // At 60000 ms, a second event half a second later gives no refresh within 2 seconds. The
        // field keeps this value for the later tests of the class.
        cachingTime.set(null, 60000L);
        Thread.sleep(500);
        s_console.inventory.add("resource|64|Server|x86c|Architecture=x86_64");
        assertNull(UsmcUIUtils.takeRefresh(2000));
    }
}
