/*
 * Clicks each console task by its ID and checks the page or URL it opens. These are the summary
 * page, which is then refreshed, the z/VM host, Linux and HMC groups on the details page, and the
 * manageability access point setup help.
 */
package com.ibm.director.common.systemz.zvm.task;

import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.ConsoleExample;
import standin.TestConsole;

public class ConsoleTasksTest
{
    private static ConsoleExample s_console;

    @BeforeClass
    public static void startConsole() throws Exception
    {
        s_console = TestConsole.start();
    }

    private static void assertOpens(String taskId, String expected) throws Exception
    {
        // The click's output is read and cleared at once, so each check sees only its own task.
        s_console.click(taskId);
        String opened = TestConsole.output();
        assertTrue(opened, opened.contains(expected));
    }

    @Test
    public void consoleTasksOpenTheirPages() throws Exception
    {
        assertOpens(SummaryTask.TASK_ID, "Console opens page com.ibm.director.common.systemz.zvm.navElem {}\n(page refreshed");
        String details = "Console opens page com.ibm.director.common.systemz.zvm.system.details.navElem {homeID=GROUP:";
        // Each launch task gives the details page the group's ID as its home.
        assertOpens(LaunchzVMSystemsTask.TASK_ID, details + "ZVM_HOSTS}\n  group z/VM Hosts: [zvm1, zvm2]");
        assertOpens(LaunchLinuxTask.TASK_ID, details + "ZLINUX}\n  group Linux on System z: [linux1, linux2]");
        assertOpens(LaunchHmcTask.TASK_ID, details + "ZHMC_AND_MANAGED_SYSTEMS}\n  group HMC group: [hmc1]");
        assertOpens(SetupMapURLTask.TASK_ID, "Console opens http://help.example/infocenter/systems/topic/director.install_6.1/fqm0_t_installing_z_map_agents.html");
    }
}
