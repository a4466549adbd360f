/*
 * Checks the four System z status categories and the status set they use. Once added to the status
 * service, each category holds its sets by severity. DefaultSystemzStatusSet keeps only entries of
 * systems that are not System z, and it refuses null.
 */
package com.ibm.director.common.systemz.zvm.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.usmi.kernel.status.DefaultStatusCategory;
import com.ibm.usmi.kernel.status.DefaultStatusSet;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.ConsoleExample;
import standin.TestConsole;

public class StatusCategoriesTest
{
    private static ConsoleExample s_console;

    @BeforeClass
    public static void startConsole() throws Exception
    {
        s_console = TestConsole.start();
    }

    /**
     * Formats a category as its ID followed by each set's name, severity and element names, so one
     * string compares a whole category.
     */
    private static String sets(DefaultStatusCategory category)
    {
        List<String> sets = new ArrayList<String>();
        for (IStatusSet set : category.getStatusSets())
        {
            List<String> entries = new ArrayList<String>();
            ((DefaultStatusSet) set).getEntries().forEach(entry -> entries.add(entry.getManageableElement().getName()));
            sets.add(category.getSetName(set, Locale.US) + " " + set.getSeverity() + " " + entries);
        }
        return category.getCategoryID() + " " + sets;
    }

    @Test
    public void categoriesBuildTheirSetsWithTheEntriesOfOtherSystems()
    {
        List<DefaultStatusCategory> categories = List.of(new StatusCriticalCategory(), new StatusWarningCategory(),
            new StatusInformationalCategory(), new StatusHealthyCategory());
        for (DefaultStatusCategory category : categories)
        {
            // The sets are read only after each category has been added to the status service.
            s_console.inventory.statusService.addCategory(category);
        }
        // zvm1 (1), guest2 (0 and 4) and the others are System z systems: only x86 is in a set
        assertEquals("SYSTEMZ_CRITICAL_CATEGORY [Critical 1 [x86], Critical 0 []]", sets(categories.get(0)));
        assertEquals("SYSTEMZ_WARNING_CATEGORY [Warning 3 [], Warning 2 []]", sets(categories.get(1)));
        assertEquals("SYSTEMZ_INFORMATIONAL_CATEGORY [Informational 4 []]", sets(categories.get(2)));
        assertEquals("SYSTEMZ_HEALTHY_CATEGORY [Healthy 5 [], Healthy -1 []]", sets(categories.get(3)));
    }

    @Test
    public void systemzStatusSetKeepsOutSystemzEntries()
    {
        DefaultSystemzStatusSet set = new DefaultSystemzStatusSet(1, 11, "Critical", "SYSTEMZ_CRITICAL_CATEGORY", null, "Critical", "Critical", null, null);
        IStatusEntry systemz = s_console.inventory.statusService.getStatusEntriesForID(1).get(0);
        IStatusEntry other = s_console.inventory.statusService.getStatusEntriesForID(61).get(0);
        // The entry of oid 1, a System z system, is dropped without error, and that of oid 61 is
        // kept.
        set.addEntry(systemz, true);
        set.addEntry(other, true);
        assertEquals(List.of(other), set.getEntries());
        try
        {
            // A null entry throws NullPointerException and leaves the set as it was.
            set.addEntry(null, true);
            assertTrue("a null entry is refused", false);
        }
        catch (NullPointerException e)
        {
            assertEquals(List.of(other), set.getEntries());
        }
    }
}
