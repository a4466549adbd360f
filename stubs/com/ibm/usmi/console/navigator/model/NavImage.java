// Stand-in for the console's API: where the console's images are.
package com.ibm.usmi.console.navigator.model;

public class NavImage
{
    public static String getConsoleImagePath(String image)
    {
        return "console/theme/img/" + image;
    }
}
