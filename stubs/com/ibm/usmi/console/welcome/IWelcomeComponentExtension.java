// Stand-in for the console's API: a plug-in's entry on the welcome page.
package com.ibm.usmi.console.welcome;

public interface IWelcomeComponentExtension
{
    WelcomeReadinessComponent getReadinessComponent();

    WelcomeTutorialComponent getTutorialComponent();
}
