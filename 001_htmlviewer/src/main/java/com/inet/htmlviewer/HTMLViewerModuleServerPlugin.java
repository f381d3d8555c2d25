/*
 * Registers the angular HTML viewer with the plugin manager: one servlet for page requests, the
 * viewer's angular script, and two generated resources under the "remotegui" key. The first
 * resource is the viewer script ("htmlviewer.js") and the second is a stylesheet
 * ("defaulttheme.css"). Both are built from runtime data each time their stream is read, and the
 * CSS stream also has a static file appended. Theme stylesheets are registered only when the
 * optional theme plugin is loaded. The lifecycle methods other than registerExtension do nothing.
 */
package com.inet.htmlviewer;

import com.inet.classloader.I18nMessages;
import com.inet.file.CombinedFileDescription;
import com.inet.file.FileCombiner;
import com.inet.http.PluginServlet;
import com.inet.http.servlet.NopHttpServletResponse;
import com.inet.http.servlet.SessionStore;
import com.inet.lib.io.FastByteArrayInputStream;
import com.inet.plugin.HelpProviderContainer;
import com.inet.plugin.PluginInfo;
import com.inet.plugin.ServerPlugin;
import com.inet.plugin.ServerPluginManager;
import com.inet.report.renderer.html.viewer.HTMLViewer;
import com.inet.report.renderer.html.viewer.HTMLViewerScriptResource;
import com.inet.report.util.RenderDataUtils;
import com.inet.theme.server.ThemeResource;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Installer of the htmlviewer server plugin.
 */
@PluginInfo(
    id = "htmlviewer.toolbar",
    dependencies = "reporting;remotegui",
    optionalDependencies = "theme",
    version = "26.10.216",
    group = "reporting",
    icon = "com/inet/htmlviewer/images/crlogo.png",
    flags = "helpdesk")
public class HTMLViewerModuleServerPlugin implements ServerPlugin {

    private static final I18nMessages messages =
        new I18nMessages("com.inet.htmlviewer.structure.i18n.ConfigStructure", HTMLViewerModuleServerPlugin.class);

    @Override
    public void registerHelp(HelpProviderContainer helpContainer) {
    }

    @Override
    public void registerExtension(ServerPluginManager spm) {
        HTMLViewerServlet servlet = new HTMLViewerServlet();
        // The same servlet instance is registered under both interfaces, so viewer calls made
        // through HTMLViewer and plain plugin requests reach one object.
        spm.register(HTMLViewer.class, servlet);
        spm.register(PluginServlet.class, servlet);
        HTMLViewerScriptResource scriptResource = HTMLViewerScriptResource.fileDescription(getClass().getResource("client/htmlviewer.angular.js"));
        spm.register(HTMLViewerScriptResource.class, scriptResource);
        // The script has no source URLs; all of its content comes from the runtime data added
        // below.
        FileCombiner.CombinedFile htmlViewerFile = new FileCombiner.CombinedFile("application/javascript; encoding=utf-8",
            new URL[0]) {
            @Override
            public synchronized long getLastModified() {
                // Overrides report -1 as the modification time and forbid caching, because the
                // content is assembled at read time rather than taken from a fixed file.
                return -1;
            }

            @Override
            public boolean isCachingAllowed() {
                return false;
            }
        };
        htmlViewerFile.addMessages(messages);
        htmlViewerFile.addRuntimeData(new FileCombiner.RuntimeData() {

            @Override
            public InputStream getDataStream() {
                try {
                    StringBuilder builder = new StringBuilder();
                    // The existing namespace object is reused if present, so loading the script
                    // twice does not drop properties already attached to it.
                    builder.append("\nwindow.htmlviewer = window.htmlviewer || {};\n");
                    // The viewer script is wrapped in a function that receives window.htmlviewer
                    // as $, so its top-level declarations stay local and it can attach members to
                    // the shared namespace.
                    builder.append("(function($) {");
                    builder.append(RenderDataUtils.getViewerResource("htmlviewer.js"));
                    builder.append("})(window.htmlviewer);");
                    return new FastByteArrayInputStream(builder.toString().getBytes(StandardCharsets.UTF_8));
                } catch (IOException e) {
                    // getDataStream cannot throw IOException, so the failure is rethrown
                    // unchecked.
                    throw new RuntimeException(e);
                }
            }
        });
        spm.register(CombinedFileDescription.class, new CombinedFileDescription("remotegui", "htmlviewer.js", htmlViewerFile));
        // Theme is only an optional dependency, so ThemeResource is referenced only after
        // confirming the plugin is loaded.
        if (spm.isPluginLoaded("theme")) {
            spm.register(ThemeResource.class, new ThemeResource(100, "remotegui", HTMLViewer.class.getResource("less/design.rules.less")));
            spm.register(ThemeResource.class, new ThemeResource(100, "remotegui", getClass().getResource("client/htmlviewer.angular.less")));
        }
        FileCombiner.CombinedFile htmlViewerCSS = new FileCombiner.CombinedFile("text/css", new URL[0]);
        htmlViewerCSS.addRuntimeData(new FileCombiner.RuntimeData() {

            @Override
            public InputStream getDataStream() {
                try {
                    // The CSS comes from the request held by SessionStore for the current thread.
                    // A no-op response is passed because only the returned string is used.
                    return new FastByteArrayInputStream(
                        RenderDataUtils.getViewerCSS(SessionStore.getHttpServletRequest(), new NopHttpServletResponse()).getBytes());
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        });
        // Runtime CSS is added before this static file, so the static angular rules come later in
        // the combined output.
        htmlViewerCSS.add(HTMLViewerModuleServerPlugin.class, "client/htmlviewer.angular.css");
        spm.register(CombinedFileDescription.class, new CombinedFileDescription("remotegui", 100, "defaulttheme.css", htmlViewerCSS));
    }

    @Override
    public void init(ServerPluginManager pluginManager) {
    }

    @Override
    public void reset() {
    }

    @Override
    public void restart() {
    }

    @Override
    public void uninstall(boolean isFullUninstall) {
    }

}
