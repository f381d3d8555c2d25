package com.inet.htmlviewer;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.inet.plugin.PluginHost;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.eclipse.jetty.server.Server;
import org.junit.jupiter.api.Test;

/**
 * The viewer page and stylesheet of this version, served by the host with this module's folder.
 */
public class HTMLViewerModuleServerPluginTest
{
    @Test
    public void servesPageAndStylesheet() throws Exception
    {
        Server server = PluginHost.start( 0, "target/classes" );
        try
        {
            String page = get( server, "htmlviewer?report=sample.rpt&prompt0=x" );
            // Only the script tag is checked here, not the contents or part order of
            // htmlviewer.js.
            assertTrue( page.contains( "toolbar.prompt = 'prompt0=x'" ) && page.contains( "<script src=\"htmlviewer.js\"></script>" ), page );
            String css = get( server, "defaulttheme.css" );
            assertTrue( css.contains( "font-family: sans-serif" ) && css.contains( ".toolbar {" ), css );
        }
        finally
        {
            server.stop();
        }
    }

    private static String get( Server server, String path ) throws IOException
    {
        return new String( server.getURI().resolve( path ).toURL().openStream().readAllBytes(), StandardCharsets.UTF_8 );
    }
}
