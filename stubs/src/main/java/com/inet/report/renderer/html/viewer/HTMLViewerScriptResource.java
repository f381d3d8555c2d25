// Stand-in for the report server, which can't be had here.
package com.inet.report.renderer.html.viewer;

import java.net.URL;

/**
 * A script that the HTML viewer runs after its own, with $ the viewer.
 */
public class HTMLViewerScriptResource
{
    private final URL url;

    private HTMLViewerScriptResource( URL url )
    {
        this.url = url;
    }

    /** @return the script at the URL */
    public static HTMLViewerScriptResource fileDescription( URL url )
    {
        return new HTMLViewerScriptResource( url );
    }

    /** @return the URL of the script */
    public URL getUrl()
    {
        return url;
    }
}
