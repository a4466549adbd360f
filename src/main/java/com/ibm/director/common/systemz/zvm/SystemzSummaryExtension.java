package com.ibm.director.common.systemz.zvm;

import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter;

/**
 * This class enables retrieval of the collections this plug-in is
 * providing via its Model Extension declaration. Currently, only the
 * SYSTEM_Z_DETAILS collection is returned.
 */
public class SystemzSummaryExtension extends NavModelExtensionAdapter
{
    public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp, (C) COPYRIGHT 2007, 2008 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    public static final String  SYSTEM_Z_DETAILS      = "SYSTEM_Z_DETAILS";

    /**
     * Collection Id Array. Used to return the set of collection ids published
     * by this plug-in.
     */
    private static final String[] IDS = {
            SYSTEM_Z_DETAILS      };

    public final static String SEVERITY_PARM = "SEVERITY_PARM";
    public final static String CATEGORIES_PARM = "CATEGORIES_PARM";

    /**
     * Returns the model IDS provided by this plug-in.
     * 
     * @return String[]
     */
    public String[] getCollectionIds()
    {
        return IDS;
    }

    /**
     * Returns a model for the given identifier.
     */
    public INavCollection getCollection(String collectionId, String[] parms) throws NavException
    {
        INavCollection collection = null;

        // collectionId must not be null.
        if( collectionId.equals( SYSTEM_Z_DETAILS ) )
        {
            // Defaults to category 0 (critical) when no SEVERITY_PARM is given.
            int severity = 0;
            String categories[] = null;
            // Parameters are given as "name=value" pairs
            if(parms != null && parms.length > 0)
            {
                // If a key repeats, the later entry overrides the earlier one.
                for(String parm : parms)
                {
                    // Requiring eqPos > 0 skips entries with no '=' or an empty name.
                    int eqPos = parm.indexOf( '=' );
                    if( eqPos > 0 )
                    {
                        String key = parm.substring( 0, eqPos ).trim();
                        String val = parm.substring( eqPos + 1 ).trim();
                        if( key.equals( SEVERITY_PARM ) )
                        {
                            // A non-numeric value throws NumberFormatException out of this method.
                            // For example, "SEVERITY_PARM=2" gives 2.
                            severity = Integer.parseInt( val );
                        }
                        else if( key.equals( CATEGORIES_PARM ) )
                        {
                            // Split on single spaces after trimming, so "a b" gives ["a","b"],
                            // while "a  b" also yields an empty entry.
                            categories = val.split( " " );
                        }
                    }
                }
            }
            collection = new SystemzSummaryCollection( severity, categories );
        }

        // Null for any id other than SYSTEM_Z_DETAILS.
        return collection;
    }
}
