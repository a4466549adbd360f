/*
 * Holds the English display text of the System z summary plug-in as a ListResourceBundle.
 * ResourceBundle.getBundle finds the class by its full name and calls getContents to fill its key
 * lookup, after which getString answers by key. Keys are grouped by where the text appears: the
 * welcome and summary page, the resource groups, the status details view, the summary task links
 * and the status set names. Texts holding {0} are patterns that a caller fills, so
 * SUMMARY_HEALTH_HEADER with a count of 9 reads "System z systems: 9".
 */
package com.ibm.director.common.systemz.zvm;

import java.util.ListResourceBundle;

/**
 * The messages of the System z summary plug-in. A message that is given a count shows it as {0}.
 */
public class systemzMRI extends ListResourceBundle
{
    /**
     * Each row is a key followed by its text. Keys are case-sensitive and must match the caller's
     * string exactly. The last four rows use the status word itself as key, so looking up
     * "Critical" gives "Critical" back. ListResourceBundle refuses a null key or value, so every
     * row needs both. The trailing comma after the last row is legal in a Java array initializer.
     */
    private static final Object[][] CONTENTS = {
        // welcome page and summary page
        { "SUMMARY_PAGE_PLUGIN_READINESS_TITLE", "System z Summary" },
        { "SUMMARY_PAGE_PLUGIN_READINESS_MSG", "View the status of your System z resources and manage them." },
        { "SUMMARY_PAGE_PLUGIN_TUTORIAL_TITLE", "Managing System z" },
        { "SUMMARY_PAGE_PLUGIN_TUTORIAL_HOVER_MSG", "Learn how to manage System z resources." },
        { "SUMMARY_PAGE_HEADING", "System z" },
        { "STATUS_SUMMARY_CATEGORY_LABEL", "Status" },
        { "MANAGE_AND_VIEW_SUMMARY_CATEGORY_LABEL", "Manage and View" },
        { "STATUS_SUMMARY_TASK_COMPONENT_LABEL", "Status Tasks" },
        { "MANAGE_SUMMARY_TASK_COMPONENT_LABEL", "Management Tasks" },
        { "SUMMARY_HEALTH_HEADER", "System z systems: {0}" },
        { "CRITICAL_STATUS_SUMMARY_LINK", "Critical ({0})" },
        { "WARNING_STATUS_SUMMARY_LINK", "Warning ({0})" },
        { "INFORMATIONAL_STATUS_SUMMARY_LINK", "Informational ({0})" },
        { "OK_STATUS_SUMMARY_LINK", "OK ({0})" },
        { "SYSTEMZRESOURCES_BUTTON_LABEL", "System z resources ({0})" },
        { "SYSTEMZ_BUTTON_LABEL", "System z ({0})" },
        { "HMC_SYSTEMZ_BUTTON_LABEL", "Hardware Management Consoles ({0})" },
        { "ZVM_HOSTS_BUTTON_LABEL", "z/VM hosts ({0})" },
        { "ZVM_VIRTUALSERVERS_BUTTON_LABEL", "z/VM virtual servers ({0})" },
        { "ZVM_MAP_BUTTON_LABEL", "z/VM manageability access points ({0})" },
        { "OPERATIONG_SYSTEM_BUTTON_LABEL", "Operating systems ({0})" },
        { "LINUX_BUTTON_LABEL", "Linux ({0})" },
        // groups
        { "SYSTEMZ_GROUP_LABEL", "System z" },
        { "HMC_SYSTEMZ_GROUP_LABEL", "Hardware Management Consoles" },
        { "HMC_SYSTEMZ_GROUP_DESC", "Hardware Management Consoles and the System z systems they manage" },
        { "ZVM_HOSTS_GROUP_LABEL", "z/VM Hosts" },
        { "ZVM_HOSTS_GROUP_DESC", "The z/VM operating systems" },
        { "ZVM_VIRTUALSERVERS_GROUP_LABEL", "z/VM Virtual Servers" },
        { "ZVM_MAP_GROUP_LABEL", "z/VM Manageability Access Points" },
        { "ZLINUX_LABEL", "Linux on System z" },
        { "LINUX_GROUP_LABEL", "Linux on System z" },
        { "LINUX_GROUP_DESC", "The Linux operating systems on System z" },
        // details view
        { "SYSTEMZ_CRITICAL_CATEGORY_NAME", "Critical System z systems" },
        { "SYSTEMZ_WARNING_CATEGORY_NAME", "System z systems with warnings" },
        { "SYSTEMZ_INFORMATIONAL_CATEGORY_NAME", "System z systems with informational status" },
        { "SYSTEMZ_HEALTHY_CATEGORY_NAME", "Healthy System z systems" },
        // summary tasks
        { "SYSTEM_DISCOVERY_TASK_LABEL", "System discovery" },
        { "LIVE_DATA_VIEW_TASK_LABEL", "Monitors" },
        { "LIVE_DATA_THRESHOLD_TASK_LABEL", "Thresholds" },
        { "CHECK_FOR_UPDATES_TASK_LABEL", "Check for updates" },
        { "CREAT_VIRTUAL_SERVER_TASK_LABEL", "Create virtual server" },
        { "SETUP_MAP_TASK_LABEL", "Set up a manageability access point" },
        { "HEALTH_SUMMARY_VIEW_TASK_LABEL", "Health summary" },
        { "EVENT_LOG_TASK_LABEL", "Event log" },
        { "PROBLEMS_TASK_LABEL", "Problems" },
        // status sets
        { "Critical", "Critical" },
        { "Warning", "Warning" },
        { "Informational", "Informational" },
        { "Healthy", "Healthy" },
    };

    /**
     * ListResourceBundle calls this, not the plug-in, and it returns the same static array on
     * every call rather than a copy.
     */
    protected Object[][] getContents()
    {
        return CONTENTS;
    }
}
