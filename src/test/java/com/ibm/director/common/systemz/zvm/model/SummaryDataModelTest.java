/*
 * Checks the status pie chart that the summary page registers: one slice per status list of
 * SystemzGroupListener plus an inactive slice. It tests each slice's colour, tooltip and task, and
 * when the listeners of a slice are told of a change.
 */
package com.ibm.director.common.systemz.zvm.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.director.common.systemz.zvm.listener.SystemzGroupListener;
import com.ibm.director.common.systemz.zvm.model.SummaryChartData.Category;
import com.ibm.usmi.console.chart.data.ChartDataModelRegistry;
import com.ibm.usmi.console.chart.data.IChartData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.TestConsole;

public class SummaryDataModelTest
{
    @BeforeClass
    public static void openSummaryPage() throws Exception
    {
        TestConsole.startOnSummaryPage();
        // Discards what opening the page printed, so the next output call holds only what a
        // slice's task prints.
        TestConsole.output();
    }

    private static List<String> values(List<IChartData> chart)
    {
        List<String> values = new ArrayList<String>();
        for (IChartData data : chart)
        {
            values.add(data.getLabel() + "=" + data.getDataPoints().get(0).getValue());
        }
        return values;
    }

    @Test
    public void oneSlicePerStatusListWhoseTaskOpensTheAlertsOfItsSystems()
    {
        List<IChartData> chart = ChartDataModelRegistry.getInstance().getChartData("SYSTEMZ", "POWER_DATA_ID");
        // Slice values are the list sizes, 2, 2, 1 and 4, and the inactive slice is 0 while
        // systems exist. Labels are compared as they stand.
        assertEquals(List.of("critical=2", "warning=2", "informal=1", "OK=4", "Inactive=0"), values(chart));
        assertArrayEquals(SummaryChartData.RED, chart.get(0).getColor());
        assertEquals("Critical (2)", chart.get(0).getDataPoints().get(0).getTooltip());

        // Running the critical slice's task with an empty parameter map opens active alerts for
        // the systems of the critical list.
        chart.get(0).getDefaultTask().run(new HashMap<String, Object>());
        String opened = TestConsole.output();
        assertTrue(opened, opened.contains("page com.ibm.usmi.console.activeAlerts.ActiveAlertsUITask {}\n  systems: [zvm1, guest2]"));
    }

    @Test
    public void withNoSystemOnlyTheInactiveSliceShows()
    {
        SystemzGroupListener listener = SystemzGroupListener.getInstance();
        List<List<Long>> lists = List.of(listener.getCriticalEntries(), listener.getWarnningEntries(), listener.getInformationalEntries(),
            listener.getHealthEntries());
        // The listener's lists are cleared in place and refilled in finally, so the other tests of
        // the class still see the page's counts.
        List<List<Long>> saved = new ArrayList<List<Long>>();
        for (List<Long> list : lists)
        {
            saved.add(new ArrayList<Long>(list));
            list.clear();
        }
        try
        {
            List<IChartData> chart = new SummaryDataModel().getChartData("POWER_DATA_ID");
            // With every list empty, the inactive slice turns to 1, all slices are grey and none
            // of their tasks is enabled.
            assertEquals(List.of("critical=0", "warning=0", "informal=0", "OK=0", "Inactive=1"), values(chart));
            for (IChartData data : chart)
            {
                assertArrayEquals(SummaryChartData.GREY, data.getColor());
                assertFalse(data.getDefaultTask().isEnabled());
            }
        }
        finally
        {
            for (int i = 0; i < lists.size(); i++)
            {
                lists.get(i).addAll(saved.get(i));
            }
        }
    }

    @Test
    public void listenersAreToldOnlyWhenTheCountChanges()
    {
        SummaryChartData data = new SummaryChartData(Category.WARNING, 2);
        List<IChartData> told = new ArrayList<IChartData>();
        data.registerChartDataListener(told::add);
        // Updating to the count a slice already has tells no listener. A new count tells the
        // listener once and renews the tooltip.
        data.updateMembers(2);
        assertEquals(0, told.size());
        data.updateMembers(3);
        assertEquals(List.of(data), told);
        assertEquals("Warning (3)", data.getDataPoints().get(0).getTooltip());
    }

    @Test
    public void aSliceThatGainsMembersEnablesItsTaskAgain()
    {
        SummaryChartData data = new SummaryChartData(Category.CRITICAL, 0);
        assertFalse(data.getDefaultTask().isEnabled());
        // The task is disabled at 0 members and enabled again once the slice has one.
        data.updateMembers(1);
        assertTrue(data.getDefaultTask().isEnabled());
    }
}
