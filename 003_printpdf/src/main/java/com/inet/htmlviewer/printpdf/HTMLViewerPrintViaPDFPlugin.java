package com.inet.htmlviewer.printpdf;

import com.inet.plugin.PluginInfo;
import com.inet.plugin.ServerPlugin;
import com.inet.plugin.ServerPluginManager;
import com.inet.report.renderer.html.viewer.HTMLViewerScriptResource;

/**
 * The icon path is a full classpath path, unlike the relative script name below.
 */
@PluginInfo(id = "htmlviewer.printpdf", dependencies = { "reporting" }, group = "samples", version = "23.10.235",
    icon = "com/inet/htmlviewer/printpdf/htmlviewer_pdf_48.png")
public class HTMLViewerPrintViaPDFPlugin implements ServerPlugin {

    /**
     * {@inheritDoc}
     */
    @Override
    public void init(ServerPluginManager serverPluginManager) {
        // Nothing to do at server startup
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void registerExtension(ServerPluginManager serverPluginManager) {
        // The name resolves relative to this class's package, so extension.js must stay beside
        // this class; if it is missing, getResource returns null.
        serverPluginManager.register(HTMLViewerScriptResource.class,
                                     HTMLViewerScriptResource.fileDescription(getClass().getResource("extension.js")));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void reset() {
        // Nothing to do at server runtime
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void restart() {
        // Nothing to do at server runtime
    }
}
