/*
 * Checks the SYSTEM_Z_DETAILS collection that the status links open. Its parameters arrive as
 * "name=value" strings, and SEVERITY_PARM picks both the label and the status severities its
 * criteria select. The members are found by running those criteria against the test inventory.
 */
package com.ibm.director.common.systemz.zvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.ext.UsmiCriteriaCollection;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.ConsoleExample;
import standin.TestConsole;

/**
 * The details collection of the System z systems by status, and how its parameters are read.
 */
public class SystemzSummaryExtensionTest
{
    private static ConsoleExample s_console;

    @BeforeClass
    public static void startConsole() throws Exception
    {
        s_console = TestConsole.start();
    }

    private static INavCollection collection(String... parms) throws Exception
    {
        return new SystemzSummaryExtension().getCollection(SystemzSummaryExtension.SYSTEM_Z_DETAILS, parms);
    }

    /**
     * Runs the collection's criteria against the inventory, so a test sees the systems the
     * criteria select, in the order select returns them.
     */
    private static List<String> members(INavCollection collection)
    {
        return s_console.inventory.select(((UsmiCriteriaCollection) collection).getCriteria()).stream()
            .map(IManageableElement::getName).collect(Collectors.toList());
    }

    @Test
    public void warningDetailsHoldTheSystemzSystemsWithAWarningStatus() throws Exception
    {
        INavCollection warning = collection("SEVERITY_PARM=1", "CATEGORIES_PARM=StatusSummaryCategory");
        assertEquals("System z systems with warnings", warning.getLabel());
        assertEquals(List.of("host1", "guest1"), members(warning));
        assertEquals(6, warning.getDefaultTableColumnDescriptors().size());
    }

    @Test
    public void eachSeveritySelectsItsStatusSeveritiesAndHealthyThoseWithNone() throws Exception
    {
        // Severity 0 gives the critical systems, 2 the informational ones and 3 the healthy ones.
        // A system can fall under more than one, as guest2 does under 0 and 2.
        assertEquals(List.of("zvm1", "guest2"), members(collection("SEVERITY_PARM=0")));
        assertEquals(List.of("guest2", "linux1"), members(collection("SEVERITY_PARM=2")));
        assertEquals(List.of("zvm2", "host2", "linux2"), members(collection("SEVERITY_PARM=3")));
        // out of range: no status severity to ask for, so no member, under the healthy label
        INavCollection other = collection("SEVERITY_PARM=7");
        assertEquals(List.of(), members(other));
        assertEquals("Healthy System z systems", other.getLabel());
    }

    @Test
    public void parametersAreReadAsNameValuePairs() throws Exception
    {
        // When a name repeats, the later value wins: 1 then 2 gives the informational label.
        assertEquals("System z systems with informational status", collection("SEVERITY_PARM=1", "SEVERITY_PARM=2").getLabel());
        // A name and its value in separate strings are not joined into one pair, and the label
        // that results is the critical one.
        assertEquals("Critical System z systems", collection("SEVERITY_PARM", "=2").getLabel());
        // An ID other than SYSTEM_Z_DETAILS gives null.
        assertNull(new SystemzSummaryExtension().getCollection("OTHER", new String[0]));
    }
}
