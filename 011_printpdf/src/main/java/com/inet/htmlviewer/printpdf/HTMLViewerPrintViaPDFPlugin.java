package com.inet.htmlviewer.printpdf;

import com.inet.plugin.PluginInfo;
import com.inet.plugin.ServerPlugin;
import com.inet.plugin.ServerPluginManager;
import com.inet.report.renderer.html.viewer.HTMLViewerScriptResource;

/**
 * Configuration for plugin for the report server.
 * <p>
 * Registers the customized JavaScript for the HTML viewer.
 * </p>
 */
@PluginInfo(
  id = "htmlviewer.printpdf",
  dependencies = "reporting",
  group = "samples",
  version = "26.4.321",
  icon = "com/inet/htmlviewer/printpdf/htmlviewer_pdf_48.png"
)
public class HTMLViewerPrintViaPDFPlugin implements ServerPlugin {

  @Override
  public void registerExtension(ServerPluginManager spm) {
    // The name is resolved relative to the package of getClass(), so extension.js must sit beside
    // this class; a subclass in another package would look for it in its own package.
    spm.register(HTMLViewerScriptResource.class,
        HTMLViewerScriptResource.fileDescription(getClass().getResource(
            "extension.js")));
  }

  @Override
  public void init(ServerPluginManager spm) {
    // empty implementation
  }

  @Override
  public void reset() {
    // empty implementation
  }

  @Override
  public void restart() {
    // empty implementation
  }

}
