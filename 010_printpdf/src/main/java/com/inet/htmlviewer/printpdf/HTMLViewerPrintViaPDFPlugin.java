package com.inet.htmlviewer.printpdf;

import com.inet.plugin.PluginInfo;
import com.inet.plugin.ServerPlugin;
import com.inet.plugin.ServerPluginManager;
import com.inet.report.renderer.html.viewer.HTMLViewerScriptResource;

/**
 * Example plugin which registers a script that is embedded into the HTML viewer.
 */
@PluginInfo( id="htmlviewer.printpdf", icon = "com/inet/htmlviewer/printpdf/htmlviewer_pdf_48.png",
             version = "25.4.260", dependencies = "reporting", group = "samples" )
public class HTMLViewerPrintViaPDFPlugin implements ServerPlugin
  {

    /**
     * The script path resolves relative to this class's package, so extension.js must sit beside
     * this class; a subclass would look in its own package instead.
     */
    @Override
    public void registerExtension( ServerPluginManager spm )
      {
        // register the extension.js
        spm.register( HTMLViewerScriptResource.class,
                      HTMLViewerScriptResource.fileDescription( getClass().getResource( "extension.js" ) ) );
      }

    /**
     * The script is registered in registerExtension, so no state is set up here.
     */
    @Override
    public void init( ServerPluginManager spm )
      {
        // nothing to init
      }

    @Override
    public void reset()
      {
        // nothing to reset
      }

    @Override
    public void restart()
      {
        // nothing to restart
      }

  }
