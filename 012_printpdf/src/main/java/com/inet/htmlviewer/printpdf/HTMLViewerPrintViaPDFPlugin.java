package com.inet.htmlviewer.printpdf;

import com.inet.plugin.PluginInfo;
import com.inet.plugin.ServerPlugin;
import com.inet.plugin.ServerPluginManager;
import com.inet.report.renderer.html.viewer.HTMLViewerScriptResource;

/**
 * This plugin registers the script "extension.js" as a script resource of the HTML viewer.
 */
@PluginInfo( id = "htmlviewer.printpdf", dependencies = "reporting", //
        group = "samples", //
        version = "25.10.587", //
        icon = "com/inet/htmlviewer/printpdf/htmlviewer_pdf_48.png")
public class HTMLViewerPrintViaPDFPlugin implements ServerPlugin {

    /**
     * {@inheritDoc}
     */
    @Override
    public void registerExtension( ServerPluginManager spm ) {
        // The name has no leading slash, so extension.js is looked up in this class's own package,
        // com/inet/htmlviewer/printpdf. If the file is not on the classpath, getResource returns
        // null.
        spm.register( HTMLViewerScriptResource.class, HTMLViewerScriptResource
                .fileDescription( this.getClass().getResource( "extension.js" ) ) );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void init( ServerPluginManager spm ) {
        // empty implementation
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void reset() {
        // empty implementation
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void restart() {
        // empty implementation
    }

}
