package com.inet.htmlviewer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.inet.plugin.PluginHost;
import com.inet.plugin.PluginInfo;
import com.inet.plugin.ServerPlugin;
import com.inet.plugin.ServerPluginManager;
import com.inet.theme.server.ThemeResource;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.eclipse.jetty.server.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The jobs of the HTML viewer plugin, served by the host with this module's folder.
 */
public class HTMLViewerModuleServerPluginTest
{
    @Test
    public void servesPageScriptAndStylesheet() throws Exception
    {
        Server server = PluginHost.start( 0, "target/classes" );
        try
        {
            // The prompt parameter is sent so that the page can be checked for echoing it back as
            // toolbar.prompt = 'prompt0=x'.
            String page = get( server, "htmlviewer?report=sample.rpt&prompt0=x" );
            assertTrue( page.contains( "<html ng-app=\"htmlviewer\">" ) && page.contains( "toolbar.prompt = 'prompt0=x'" ), page );
            assertTrue( page.contains( "<script src=\"htmlviewer.js\"></script>" ), page );

            String script = get( server, "htmlviewer.js" );
            int messages = script.indexOf( "\"print\": \"Print\"" );
            int wrapper = script.indexOf( "window.htmlviewer = window.htmlviewer || {};" );
            int viewer = script.indexOf( "window.print();" );
            int angular = script.indexOf( "angular.module( 'htmlviewer'" );
            // The indexOf checks fix the order of the parts of htmlviewer.js: messages, namespace
            // wrapper, viewer print, angular module. A missing text gives -1, so checking only
            // messages >= 0 is enough, because each later index must be greater than it. The
            // expected trailing "\n" comes from CombinedFile.getContent, which writes a newline
            // after every part.
            assertTrue( 0 <= messages && messages < wrapper && wrapper < viewer && viewer < angular && script.endsWith( "})(window.htmlviewer);\n" ), script );

            String css = get( server, "defaulttheme.css" );
            assertTrue( css.contains( "font-family: sans-serif" ) && css.contains( ".toolbar {" ), css );
        }
        finally
        {
            server.stop();
        }
    }

    @Test
    public void registersThemeResourcesOnlyWhereThemeIsLoaded( @TempDir Path theme ) throws Exception
    {
        // The host is started and stopped at once because only what the plugins register during
        // start is checked. The manager stays reachable through getInstance after stop.
        PluginHost.start( 0, "target/classes" ).stop();
        assertEquals( List.of(), ServerPluginManager.getInstance().get( ThemeResource.class ) );

        // A ServiceLoader provider file naming ThemePlugin is written into a temporary folder, so
        // that loading this folder as a second plugin folder adds a plugin with id "theme".
        Path services = theme.resolve( "META-INF/services/" + ServerPlugin.class.getName() );
        Files.createDirectories( services.getParent() );
        Files.writeString( services, ThemePlugin.class.getName() );
        PluginHost.start( 0, "target/classes", theme.toString() ).stop();
        List<ThemeResource> resources = ServerPluginManager.getInstance().get( ThemeResource.class );
        assertEquals( 2, resources.size() );
        for( ThemeResource resource : resources )
        {
            // Opening and closing each URL shows that it points to a readable resource, because
            // openStream throws if it does not.
            resource.getUrl().openStream().close();
        }
    }

    private static String get( Server server, String path ) throws IOException
    {
        // The path is resolved against the server's root URI and the whole body is read as UTF-8.
        // An HTTP error status makes openStream throw, which fails the calling test.
        return new String( server.getURI().resolve( path ).toURL().openStream().readAllBytes(), StandardCharsets.UTF_8 );
    }

    /**
     * The plugin theme, found through the services file that the test writes.
     */
    @PluginInfo( id = "theme", dependencies = {}, version = "1", group = "test" )
    public static class ThemePlugin implements ServerPlugin
    {
        // The lifecycle methods are empty because the test needs only the plugin's @PluginInfo id,
        // which the host reads to mark the plugin as loaded.
        @Override
        public void init( ServerPluginManager spm )
        {
        }

        @Override
        public void registerExtension( ServerPluginManager spm )
        {
        }

        @Override
        public void reset()
        {
        }

        @Override
        public void restart()
        {
        }
    }
}
