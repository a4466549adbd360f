// Stand-in for the console's API: makes a JSF component id of any string.
package com.ibm.usmi.console.widgets.summary;

public class SummaryPageExtensionUtils
{
    /**
     * Replaces each character that a JSF id may not hold by '_', and puts '_' before an id that
     * does not start with a letter or '_'.
     */
    public static String replaceInvalidJSFComponentIdCharacters(String id)
    {
        String valid = id.replaceAll("[^A-Za-z0-9_-]", "_");
        return valid.matches("[A-Za-z_].*") ? valid : "_" + valid;
    }
}
