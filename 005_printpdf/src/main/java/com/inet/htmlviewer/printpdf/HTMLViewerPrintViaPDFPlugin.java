package com.inet.htmlviewer.printpdf;

import com.inet.plugin.PluginInfo;
import com.inet.plugin.ServerPlugin;
import com.inet.plugin.ServerPluginManager;
import com.inet.report.renderer.html.viewer.HTMLViewerScriptResource;

/**
 * Plugin that adds the possibility to the HTML viewer to print the report via PDF.
 */
@PluginInfo(id = "htmlviewer.printpdf", //
    dependencies = "reporting", //
    group = "samples", //
    version = "22.4.316", //
    icon = "com/inet/htmlviewer/printpdf/htmlviewer_pdf_48.png")
public class HTMLViewerPrintViaPDFPlugin implements ServerPlugin
{
  public void registerExtension( ServerPluginManager spm )
  {
    // getResource resolves extension.js relative to this class's package, so the script must stay
    // beside the class; if the file is absent, getResource returns null.
    spm.register( HTMLViewerScriptResource.class, HTMLViewerScriptResource.fileDescription( getClass().getResource( "extension.js" ) ) );
  }

  public void init( ServerPluginManager spm )
  {
    // nothing to do
  }

  public void reset()
  {
    // nothing to do
  }

  public void restart()
  {
    // nothing to do
  }
}
