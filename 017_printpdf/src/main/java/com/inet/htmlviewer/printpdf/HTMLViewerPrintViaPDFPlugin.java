/*
 * Server plugin whose only work is registering the extension.js script, packaged beside this
 * class, as an HTML viewer script resource; its lifecycle methods do nothing.
 */
package com.inet.htmlviewer.printpdf;

import com.inet.plugin.PluginInfo;
import com.inet.plugin.ServerPlugin;
import com.inet.plugin.ServerPluginManager;
import com.inet.report.renderer.html.viewer.HTMLViewerScriptResource;

/**
 * This plugin installs a script extension in the HTML viewer for printing via PDF.
 */
@PluginInfo ( id="htmlviewer.printpdf",
              version="25.4.200",
              dependencies="reporting",
              group="samples",
              icon = "com/inet/htmlviewer/printpdf/htmlviewer_pdf_48.png" )
public class HTMLViewerPrintViaPDFPlugin implements ServerPlugin {

    // No setup is needed at startup, because the script is contributed in registerExtension.
    @Override
    public void init(ServerPluginManager servermanager) {
    }

    @Override
    public void restart() {
    }

    @Override
    public void reset() {
    }

    // getResource resolves extension.js relative to this class's package, so the script must ship
    // in that same package.
    @Override
    public void registerExtension(ServerPluginManager manager) {
        // register a new script
        manager.register(HTMLViewerScriptResource.class, HTMLViewerScriptResource.fileDescription(getClass().getResource("extension.js")));
    }
}
