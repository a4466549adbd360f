/*
 * Checks the two welcome page entries the plug-in offers. The readiness entry's title opens the
 * summary task, and its task links launch the z/VM, Linux and HMC views in that order. The
 * tutorial entry opens a URL and has its own icons, and the titles and messages are the texts of
 * systemzMRI.
 */
package com.ibm.director.common.systemz.zvm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.ibm.director.common.systemz.zvm.task.LaunchHmcTask;
import com.ibm.director.common.systemz.zvm.task.LaunchLinuxTask;
import com.ibm.director.common.systemz.zvm.task.LaunchzVMSystemsTask;
import com.ibm.director.common.systemz.zvm.task.SummaryTask;
import com.ibm.usmi.console.welcome.WelcomeReadinessComponent;
import com.ibm.usmi.console.welcome.WelcomeTutorialComponent;

import java.util.Arrays;

import org.junit.Test;

import standin.TestConsole;

public class SummaryPagePluginTest
{
    @Test
    public void welcomePageEntries() throws Exception
    {
        TestConsole.start();
        WelcomeReadinessComponent readiness = new SummaryPagePlugin().getReadinessComponent();
        assertEquals("System z Summary", readiness.getComponentTitle());
        assertEquals("View the status of your System z resources and manage them.", readiness.getReadinessMessage());
        // The version is a fixed string compared exactly.
        assertEquals("6.1.0.1", readiness.getComponentVersion());
        assertEquals(SummaryTask.TASK_ID, readiness.getComponentTitleTask().getTaskID());
        // The order of the task IDs is checked, not just their set: z/VM first, then Linux, then
        // HMC.
        assertArrayEquals(new String[] { LaunchzVMSystemsTask.TASK_ID, LaunchLinuxTask.TASK_ID, LaunchHmcTask.TASK_ID },
            Arrays.stream(readiness.getTasks()).map(task -> task.getTaskID()).toArray());

        WelcomeTutorialComponent tutorial = new SummaryPagePlugin().getTutorialComponent();
        assertEquals("Managing System z", tutorial.getComponentTitle());
        assertEquals("Learn how to manage System z resources.", tutorial.getHoverText());
        assertEquals("/console/com.ibm.director.common.systemz.zvm/theme/img/managingPowerSystems_obj.gif", tutorial.getComponentIcon());
        assertEquals("/console/com.ibm.director.common.systemz.zvm/theme/img/managingPowerSystems_hdr.gif", tutorial.getHoverIcon());
        // LAUNCH_TYPE_URL means the tutorial opens the URL checked next, not a console task.
        assertEquals(WelcomeTutorialComponent.LAUNCH_TYPE_URL, tutorial.getLaunchType());
        assertEquals("http://infocenter.example/topic/director.systemz_6.1/fqm0_t_managing_systemz.html", tutorial.getURL());
    }
}
