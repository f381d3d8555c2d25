package com.inet.htmlviewer.printpdf;

import com.inet.plugin.PluginInfo;
import com.inet.plugin.ServerPlugin;
import com.inet.plugin.ServerPluginManager;
import com.inet.report.renderer.html.viewer.HTMLViewerScriptResource;

/**
 * Sample how to change the print of the HTML viewer to create a PDF instead of the HTML version.
 */
@PluginInfo(
        id="htmlviewer.printpdf",
        dependencies = "reporting",
	group = "samples",
        version="26.10.216",
	icon="com/inet/htmlviewer/printpdf/htmlviewer_pdf_48.png"
)
public class HTMLViewerPrintViaPDFPlugin implements ServerPlugin {

    /**
     * Nothing to prepare here; the viewer change comes only from the script registered in
     * registerExtension.
     */
    @Override
    public void init(ServerPluginManager spm) {
		
    }

    @Override
    public void registerExtension(ServerPluginManager spm) {
        // The relative name resolves against this class's package, so extension.js must sit in
        // that same package folder on the classpath.
        spm.register(HTMLViewerScriptResource.class, HTMLViewerScriptResource.fileDescription(getClass().getResource("extension.js")));
    }

    @Override
    public void reset() {
    }

    @Override
    public void restart() {
    }
}
