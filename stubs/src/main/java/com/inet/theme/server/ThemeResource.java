// Stand-in for the report server, which can't be had here.
package com.inet.theme.server;

import java.net.URL;

/**
 * A LESS file that the plugin theme adds to a module's theme.
 */
public class ThemeResource
{
    private final URL url;

    /** Describes the file at the URL, for the module. */
    public ThemeResource( int priority, String module, URL url )
    {
        this.url = url;
    }

    /** @return the URL of the file */
    public URL getUrl()
    {
        return url;
    }
}
