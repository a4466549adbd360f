// Stand-in for the console's API: a message of a resource bundle, loaded through the given class loader
// and formatted with the parameters; the default when the bundle or key is missing.
package com.ibm.usmi.console.utils;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class BaseLocalizedStringFetcher
{
    public static String getString(ClassLoader loader, String key, String bundleName, Locale locale, Object[] params, String defaultValue)
    {
        try
        {
            String message = ResourceBundle.getBundle(bundleName, locale == null ? Locale.getDefault() : locale, loader).getString(key);
            return params == null ? message : MessageFormat.format(message, params);
        }
        catch (MissingResourceException e)
        {
            return defaultValue;
        }
    }
}
