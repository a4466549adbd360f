/*
 * Opens the summary page once for the whole class and checks the printed page. It covers the
 * categories in weight order, the resource and operating system boxes with their counts, the
 * status box with its chart and links, and the two task boxes. Clicking an element prints what it
 * opens, which each test reads back through TestConsole.output.
 */
package com.ibm.director.common.systemz.zvm.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.director.common.systemz.zvm.category.SystemzCategory;
import com.ibm.director.common.systemz.zvm.task.ISystemzSummaryTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.ConsoleExample;
import standin.TestConsole;

/**
 * The summary page as the console builds it, its boxes and task boxes and what their links open.
 */
public class SummaryPageTest
{
    private static ConsoleExample s_console;
    /**
     * This is the page as printed when the class starts. Tests that click later get their own
     * output, so this text is never replaced.
     */
    private static String s_page;

    @BeforeClass
    public static void openSummaryPage() throws Exception
    {
        s_console = TestConsole.startOnSummaryPage();
        s_page = TestConsole.output();
    }

    /**
     * Clicks the element with this ID and returns only what the click printed, since output clears
     * what was read before.
     */
    private static String click(String id) throws Exception
    {
        s_console.click(id);
        return TestConsole.output();
    }

    @Test
    public void categoriesByWeightWithTheirLabels()
    {
        // The printed weights, 100 and 200, put Status ahead of Manage and View.
        assertTrue(s_page.indexOf("Category Status (100)") < s_page.indexOf("Category Manage and View (200)"));
        assertEquals("System z", new SystemzCategory().getLabel(Locale.US));
    }

    @Test
    public void systemzResourcesBoxCountsAndOpensGroups() throws Exception
    {
        for (String line : new String[] { "Summary_SystemzResourcesButtonId: System z resources (9)", "Summary_systemzButtonId: System z (9)",
            "Summary_HardwareConsoleButtonId: Hardware Management Consoles (1)", "Summary_zVMHostsButtonId: z/VM hosts (2)",
            "Summary_zVMVirtualServersButtonId: z/VM virtual servers (2)", "Summary_zVMMAPButtonId: z/VM manageability access points (1)" })
        {
            assertTrue(line, s_page.contains(line));
        }
        // Opening a button shows the resource navigator homed on the group ID, and the group it
        // opens holds 6 default columns.
        String opened = click("Summary_zVMVirtualServersButtonId");
        assertTrue(opened, opened.contains("page com.ibm.usmi.console.resnav {homeID=GROUP:ZVM_VS}\n  group z/VM Virtual Servers: [guest1, guest2]"));
        assertEquals(6, s_console.inventory.groupService.getByGroupID("ZVM_VS").getDefaultColumns().size());
        assertTrue(click("Summary_systemzButtonId").contains("group System z: [zvm1, zvm2, host1, host2, guest1, guest2, linux1, linux2, hmc1]"));
    }

    @Test
    public void operatingSystemBoxCountsAndOpensTheLinuxGroup() throws Exception
    {
        assertTrue(s_page.contains("Summary_OperationgSystemButtonId: Operating systems (2)\n      HtmlCommandLink Summary_LINUXOSButtonId: Linux (2) [link]"));
        assertTrue(click("Summary_LINUXOSButtonId").contains("{homeID=GROUP:ZLINUX}\n  group Linux on System z: [linux1, linux2]"));
    }

    @Test
    public void statusBoxCountsAndOpensTheDetailsPage() throws Exception
    {
        // The four status links add up to the header: 2 + 2 + 1 + 4 = 9.
        for (String line : new String[] { "SYSTEMZ_TEXT_ID: System z systems: 9", "_chart\n        slice critical: 2", "error_link: Critical (2)",
            "warning_link: Warning (2)", "info_link: Informational (1)", "healthy_link: OK (4)" })
        {
            assertTrue(line, s_page.contains(line));
        }
        String opened = click("healthy_link");
        // The OK link opens the details page with SEVERITY_PARM=3, whose members are the healthy
        // systems.
        assertTrue(opened, opened.contains("details.navElem {homeID=SYSTEM_Z_DETAILS, homeParms=SEVERITY_PARM=3,CATEGORIES_PARM=StatusSummaryCategory}"));
        assertTrue(opened, opened.contains("members [zvm2, host2, linux2]"));
    }

    private static List<String> taskLinks(String category)
    {
        List<String> labels = new ArrayList<String>();
        // Collects the text after each numbered task link of the category, in the order it appears
        // on the page.
        for (Matcher m = Pattern.compile(category + "_taskLinkText\\d+: (.*)").matcher(s_page); m.find();)
        {
            labels.add(m.group(1));
        }
        return labels;
    }

    @Test
    public void taskBoxesListTheKnownTasksByWeightAndActivateThem() throws Exception
    {
        // the create virtual server task is another plug-in's, which the task service doesn't know
        assertEquals(Arrays.asList("System discovery", "Monitors", "Thresholds", "Check for updates", "Set up a manageability access point"),
            taskLinks("ManageAndViewSummaryCategory"));
        assertEquals(Arrays.asList("Health summary", "Event log", "Problems"), taskLinks("StatusSummaryCategory"));

        // Links are counted from 0. So taskLink1 of the status box is Event log, the second label,
        // and taskLink4 of the manage box is the fifth, the manageability access point setup,
        // which opens a help page.
        assertTrue(click("com_ibm_director_common_systemz_zvm_StatusSummaryTaskComponent_com_ibm_director_common_systemz_zvm_StatusSummaryCategory_taskLink1")
            .contains("Console opens page com.ibm.usmi.console.eventLog {}"));
        assertTrue(click("com_ibm_director_common_systemz_zvm_ManageSystemsTaskComponent_com_ibm_director_common_systemz_zvm_ManageAndViewSummaryCategory_taskLink4")
            .contains("Console opens http://help.example/"));
    }

    @Test
    public void aDuplicateSummaryTaskIdIsLoadedOnceAndTasksSortByWeight() throws Exception
    {
        // Adds a contribution whose tasks repeat an ID. The component loaded on that page must
        // still list three tasks, each once, sorted by weight.
        s_console.contribute("test", "/duplicate-tasks.xml");
        StatusSummaryTaskComponent component = new StatusSummaryTaskComponent();
        component.getSummaryPageExtensionPoint().init("test.page");
        List<String> labels = new ArrayList<String>();
        for (ISystemzSummaryTask task : component.getTasks())
        {
            labels.add(task.getLabel(Locale.US));
        }
        assertEquals(Arrays.asList("Health summary", "Event log", "Problems"), labels);
    }
}
