package com.inet.htmlviewer.printpdf;

import com.inet.plugin.PluginInfo;
import com.inet.plugin.ServerPlugin;
import com.inet.plugin.ServerPluginManager;
import com.inet.report.renderer.html.viewer.HTMLViewerScriptResource;

/**
 * The plug in registers the extension script, which implements the print via PDF in the HTML viewer.
 */
@PluginInfo( id = "htmlviewer.printpdf", dependencies = "reporting", version = "24.10.238", group = "samples", icon = "com/inet/htmlviewer/printpdf/htmlviewer_pdf_48.png" )
public class HTMLViewerPrintViaPDFPlugin implements ServerPlugin
{

    /**
     * The path resolves against the package of the runtime class, so a subclass in another package
     * would look for extension.js there; Class.getResource returns null if the file is absent.
     */
    @Override
    public void registerExtension( ServerPluginManager serverPluginManager )
    {
        // registers the client side script "extension.js" located next to this class as a HTML viewer script resource
        serverPluginManager.register( HTMLViewerScriptResource.class,
                                      HTMLViewerScriptResource.fileDescription( getClass().getResource( "extension.js" ) ) );
    }

    /**
     * The plugin has no fields, and its only work is registering the script, so init, reset and
     * restart have nothing to set up or undo.
     */
    @Override
    public void init( ServerPluginManager manager )
    {
        // nothing needed
    }

    @Override
    public void reset()
    {
        // nothing needed
    }

    @Override
    public void restart()
    {
        // nothing needed
    }
}
