package com.inet.htmlviewer.printpdf;

import com.inet.plugin.PluginInfo;
import com.inet.plugin.ServerPlugin;
import com.inet.plugin.ServerPluginManager;
import com.inet.report.renderer.html.viewer.HTMLViewerScriptResource;

/**
 * This class is the base plugin of this reporting sample.<br>
 *
 * It registers a script resource for the HTML viewer.
 */
@PluginInfo(id = "htmlviewer.printpdf", version = "26.4.238", icon = "com/inet/htmlviewer/printpdf/htmlviewer_pdf_48.png",
               group = "samples", dependencies = "reporting")
public class HTMLViewerPrintViaPDFPlugin implements ServerPlugin
{

    @Override
    public void registerExtension( ServerPluginManager spm )
    {
        // The relative name resolves against this class's package, so extension.js must sit beside
        // the class; getResource returns null if it is absent.
        spm.register( HTMLViewerScriptResource.class, HTMLViewerScriptResource.fileDescription( getClass().getResource( "extension.js" ) ) );
    }

    /**
     * All work happens in registerExtension; this plugin keeps no state for init, reset or
     * restart.
     */
    @Override
    public void init( ServerPluginManager spm )
    {
        // do nothing
    }

    @Override
    public void reset()
    {
        // do nothing
    }

    @Override
    public void restart()
    {
        // do nothing
    }

}
