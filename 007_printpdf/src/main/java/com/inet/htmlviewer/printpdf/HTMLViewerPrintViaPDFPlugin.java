/*
 * Registers one client-side script, extension.js, as an HTML viewer script resource so the viewer
 * can load it. The plugin keeps no state, so init, reset and restart do nothing.
 */
package com.inet.htmlviewer.printpdf;

import com.inet.plugin.PluginInfo;
import com.inet.plugin.ServerPlugin;
import com.inet.plugin.ServerPluginManager;
import com.inet.report.renderer.html.viewer.HTMLViewerScriptResource;

/**
 * The icon path is a classpath location.
 */
@PluginInfo(dependencies = "reporting", id = "htmlviewer.printpdf", version = "23.10.422",
    icon = "com/inet/htmlviewer/printpdf/htmlviewer_pdf_48.png",
    group = "samples")
public class HTMLViewerPrintViaPDFPlugin implements ServerPlugin {

    /**
     * {@inheritDoc}
     */
    @Override
    public void registerExtension(ServerPluginManager serverPluginManager) {
        // getResource resolves extension.js relative to this class's package
        // (com/inet/htmlviewer/printpdf). If the file is missing it returns null, and that null is
        // passed on to fileDescription unchecked.
        serverPluginManager.register(HTMLViewerScriptResource.class, HTMLViewerScriptResource.fileDescription(getClass().getResource("extension.js")));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void init(ServerPluginManager serverPluginManager) {
        // no init needed
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void reset() {
        // no reset needed
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void restart() {
        // no restart needed
    }

}
