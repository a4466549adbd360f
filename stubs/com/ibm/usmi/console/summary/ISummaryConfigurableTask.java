// Stand-in for the console's API: a summary task that is given parameters before its page opens.
package com.ibm.usmi.console.summary;

import java.util.Map;

public interface ISummaryConfigurableTask
{
    void prepare();

    Map<String, String> createParameters();
}
