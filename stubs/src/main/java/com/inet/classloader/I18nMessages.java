// Stand-in for the report server, which can't be had here.
package com.inet.classloader;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * The messages of a resource bundle, loaded through the class loader of the given class.
 */
public class I18nMessages
{
    private final ResourceBundle bundle;

    /**
     * Loads the bundle.
     * @param bundleName the name of the bundle
     * @param cls the class whose loader finds it
     */
    public I18nMessages( String bundleName, Class<?> cls )
    {
        bundle = ResourceBundle.getBundle( bundleName, Locale.getDefault(), cls.getClassLoader() );
    }

    /**
     * @return the bundle
     */
    public ResourceBundle getBundle()
    {
        return bundle;
    }
}
