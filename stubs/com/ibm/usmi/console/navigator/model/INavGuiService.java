// Stand-in for the console's API: opens console pages and addresses.
package com.ibm.usmi.console.navigator.model;

import java.util.Map;

public interface INavGuiService
{
    void launchPage(String pageUID, Map parameters);

    void launchURL(String url);
}
