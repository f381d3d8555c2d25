/*
 * Declares a server plugin, dependent on the reporting plugin, that adds a JavaScript file to the
 * HTML viewer. Its lifecycle methods do nothing, and its only work is registering extension.js as
 * an HTMLViewerScriptResource.
 */
package com.inet.htmlviewer.printpdf;

import com.inet.plugin.PluginInfo;
import com.inet.plugin.ServerPlugin;
import com.inet.plugin.ServerPluginManager;
import com.inet.report.renderer.html.viewer.HTMLViewerScriptResource;

/**
 * Plugin that adds a print-via-PDF script extension to the HTML viewer.
 */
@PluginInfo( id = "htmlviewer.printpdf", //
    dependencies = {
        "reporting",
    }, //
    group = "samples", //
    version = "23.10.198", //
    icon = "com/inet/htmlviewer/printpdf/htmlviewer_pdf_48.png" //
)
public class HTMLViewerPrintViaPDFPlugin implements ServerPlugin {

    // No setup happens here, so the script is registered only through registerExtension.
    @Override
    public void init( ServerPluginManager serverPluginManager )
    {
    }

    @Override
    public void restart()
    {
    }

    @Override
    public void reset()
    {
    }

    /**
     * Registers the viewer script extension.js.
     */
    public void registerExtension( ServerPluginManager spm )
    {
        // getResource resolves extension.js relative to this class's package, so the script must
        // sit beside the class on the classpath.
        spm.register( HTMLViewerScriptResource.class, HTMLViewerScriptResource.fileDescription( getClass().getResource( "extension.js" ) ) );
    }

}
