/*
 * Registers one JavaScript file as an HTML viewer script resource when the server loads this
 * plugin, which declares a dependency on the reporting plugin; the other lifecycle hooks do
 * nothing.
 */
package com.inet.htmlviewer.printpdf;

import com.inet.plugin.PluginInfo;
import com.inet.plugin.ServerPlugin;
import com.inet.plugin.ServerPluginManager;
import com.inet.report.renderer.html.viewer.HTMLViewerScriptResource;

@PluginInfo( id = "htmlviewer.printpdf", dependencies = "reporting", group = "samples",
             version = "25.10.233", icon = "com/inet/htmlviewer/printpdf/htmlviewer_pdf_48.png")
public class HTMLViewerPrintViaPDFPlugin implements ServerPlugin {

  @Override
  public void registerExtension( ServerPluginManager spm ) {
    // getResource resolves extension.js relative to this class's package, so the script must sit
    // beside this class on the classpath.
    spm.register( HTMLViewerScriptResource.class, HTMLViewerScriptResource.fileDescription( getClass().getResource( "extension.js" ) ) );
  }

  @Override
  public void init( ServerPluginManager spm ) {
    // nothing to do
  }

  @Override
  public void reset() {
    // nothing to do
  }

  @Override
  public void restart() {
    // nothing to do
  }
}
