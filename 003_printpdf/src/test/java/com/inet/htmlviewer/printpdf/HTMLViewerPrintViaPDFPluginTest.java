/*
 * Loads the HTML viewer module's classes and then this module's, each in its own class loader. It
 * checks that the served htmlviewer.js holds the PDF export script after the viewer's own print
 * call. indexOf gives -1 for a missing text, so 0 <= print < extension requires both texts and
 * that order.
 */
package com.inet.htmlviewer.printpdf;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.inet.plugin.PluginHost;

import java.nio.charset.StandardCharsets;

import org.eclipse.jetty.server.Server;
import org.junit.jupiter.api.Test;

/**
 * Print via PDF, loaded by the host beside the HTML viewer plugin.
 */
public class HTMLViewerPrintViaPDFPluginTest
{
    @Test
    public void extensionReplacesTheViewersPrint() throws Exception
    {
        // The relative path requires the working directory to be this module's folder and the
        // viewer module to be built already.
        Server server = PluginHost.start( 0, "../001_htmlviewer/target/classes", "target/classes" );
        try
        {
            String script = new String( server.getURI().resolve( "htmlviewer.js" ).toURL().openStream().readAllBytes(), StandardCharsets.UTF_8 );
            int print = script.indexOf( "window.print();" );
            int extension = script.indexOf( "'export_fmt=pdf'" );
            assertTrue( 0 <= print && print < extension, script );
        }
        finally
        {
            server.stop();
        }
    }
}
