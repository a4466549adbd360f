// Stand-in for the console's API: a navigator model extension that publishes no collections until a
// subclass does.
package com.ibm.usmi.console.navigator.model;

public class NavModelExtensionAdapter
{
    public String[] getCollectionIds()
    {
        return new String[0];
    }

    public INavCollection getCollection(String collectionId, String[] parms) throws NavException
    {
        return null;
    }
}
