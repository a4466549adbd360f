/*
 * Checks that the z/VM hosts and HMC groups come back null until the console has started. Once it
 * has, the groups are built with their members and default columns, and an existing group is
 * returned rather than made again.
 */
package com.ibm.director.common.systemz.zvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

import standin.TestConsole;

public class GroupUtilitiesTest
{
    private static List<String> members(IGroup group)
    {
        return group.getMembers().stream().map(IManageableElement::getName).collect(Collectors.toList());
    }

    @Test
    public void groupsNeedTheGroupServiceAndAGroupThatExistsIsKept() throws Exception
    {
        // Before TestConsole.start there is no group service, so both getters answer null.
        assertNull(GroupUtilities.getZvmHostsGroup());
        assertNull(GroupUtilities.getHmcSystemzGroup());

        TestConsole.start();
        IGroup hosts = GroupUtilities.getZvmHostsGroup();
        assertEquals(List.of("zvm1", "zvm2"), members(hosts));
        assertEquals(7, hosts.getDefaultColumns().size());
        // Asking to create ZVM_HOSTS again gives back the very group already held, and its name is
        // unchanged.
        assertSame(hosts, GroupUtilities.createGroup("ZVM_HOSTS", new ResourceCollectionCriteria()));
        assertEquals("z/VM Hosts", hosts.getName());

        IGroup hmc = GroupUtilities.getHmcSystemzGroup();
        assertEquals("HMC group", hmc.getName());
        assertEquals(List.of("hmc1"), members(hmc));
        assertEquals(6, hmc.getDefaultColumns().size());
    }
}
