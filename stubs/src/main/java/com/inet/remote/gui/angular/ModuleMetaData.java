// Stand-in for the report server, which can't be had here.
package com.inet.remote.gui.angular;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * The page of an angular application: its template and the scripts that it loads.
 */
public class ModuleMetaData
{
    final URL template;

    final List<String> jsPaths = new ArrayList<>();

    /** Describes the application at the path with the template. */
    public ModuleMetaData( String path, URL template )
    {
        this.template = template;
    }

    /** The stand-in serves no HTML5 mode URLs: nothing to set. */
    public void setHtml5ModeURLS( boolean html5Mode )
    {
    }

    /** Adds a script that the page loads. */
    public void addJsPath( String jsPath )
    {
        jsPaths.add( jsPath );
    }
}
