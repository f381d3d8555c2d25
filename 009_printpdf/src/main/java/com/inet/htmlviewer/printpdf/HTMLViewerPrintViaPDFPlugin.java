package com.inet.htmlviewer.printpdf;

import com.inet.plugin.PluginInfo;
import com.inet.plugin.ServerPlugin;
import com.inet.plugin.ServerPluginManager;
import com.inet.report.renderer.html.viewer.HTMLViewerScriptResource;

/**
 * We provide an extension for our HTMLViewer component here.
 */
@PluginInfo(id = "htmlviewerextension", dependencies = "reporting", group = "sample", version = "1")
public class HTMLViewerPrintViaPDFPlugin implements ServerPlugin {

	/**
	 * extension.js is resolved relative to the runtime class's package, so it must be packaged
	 * alongside this class.
	 */
	@Override
	public void registerExtension(ServerPluginManager spm) {
		/*
		 * This registers the extension.js file as an extension for the HTMLViewer
		 */
		spm.register(HTMLViewerScriptResource.class,
				HTMLViewerScriptResource.fileDescription(this.getClass().getResource("extension.js")));
	}

	/**
	 * The plugin keeps no state, so init, reset and restart have nothing to set up or clear.
	 */
	@Override
	public void init(ServerPluginManager spm) {
		// nothing here
	}

	@Override
	public void reset() {
		// nothing here
	}

	@Override
	public void restart() {
		// nothing here
	}
}
