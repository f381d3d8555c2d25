// Stand-in for the report server, which can't be had here: its start.
package com.inet.plugin;

import com.inet.file.CombinedFileDescription;
import com.inet.file.FileCombiner;
import com.inet.http.PluginServlet;
import com.inet.http.servlet.SessionStore;
import com.inet.report.renderer.html.viewer.HTMLViewer;

import jakarta.servlet.DispatcherType;
import jakarta.servlet.Filter;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Properties;
import java.util.ServiceLoader;
import java.util.stream.Collectors;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.eclipse.jetty.ee10.servlet.DefaultServlet;
import org.eclipse.jetty.ee10.servlet.FilterHolder;
import org.eclipse.jetty.ee10.servlet.ServletContextHandler;
import org.eclipse.jetty.ee10.servlet.ServletHolder;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.util.resource.ResourceFactory;

/**
 * Starts the stand-in report server: loads the plugin folders, each in a class loader of its own, and serves them.
 */
public class PluginHost
{
    /**
     * Starts the server.
     * @param args the port, then the plugin folders
     * @throws Exception if it can't start
     */
    public static void main( String[] args ) throws Exception
    {
        start( Integer.parseInt( args[0] ), Arrays.copyOfRange( args, 1, args.length ) ).join();
    }

    /**
     * Loads the plugins of the folders, calls init and registerExtension, and serves them.
     * @param port the port, 0 for any free one
     * @param folders the plugin folders
     * @return the started server
     * @throws Exception if it can't start
     */
    public static Server start( int port, String... folders ) throws Exception
    {
        List<ServerPlugin> plugins = new ArrayList<>();
        for( String folder : folders )
        {
            URLClassLoader loader = new URLClassLoader( new URL[] { Path.of( folder ).toUri().toURL() }, PluginHost.class.getClassLoader() );
            ServiceLoader.load( ServerPlugin.class, loader ).forEach( plugins::add );
        }
        ServerPluginManager spm = new ServerPluginManager( plugins.stream().map( plugin -> plugin.getClass().getAnnotation( PluginInfo.class ).id() ).collect( Collectors.toList() ) );
        plugins.forEach( plugin -> plugin.init( spm ) );
        plugins.forEach( plugin -> plugin.registerExtension( spm ) );

        ServletContextHandler context = new ServletContextHandler();
        Filter sessionStore = ( request, response, chain ) -> {
            SessionStore.setHttpServletRequest( (HttpServletRequest)request );
            chain.doFilter( request, response );
        };
        context.addFilter( new FilterHolder( sessionStore ), "/*", EnumSet.of( DispatcherType.REQUEST, DispatcherType.FORWARD ) );
        for( PluginServlet servlet : spm.get( PluginServlet.class ) )
        {
            context.addServlet( new ServletHolder( servlet ), servlet.getPath() );
        }
        context.addServlet( new ServletHolder( new HttpServlet()
        {
            @Override
            protected void doGet( HttpServletRequest request, HttpServletResponse response ) throws IOException
            {
                if( "pdf".equals( request.getParameter( "export_fmt" ) ) )
                {
                    sendPdf( request.getParameter( "report" ), response );
                    return;
                }
                Properties reportProps = new Properties();
                request.getParameterMap().forEach( ( name, values ) -> reportProps.setProperty( name, values[0] ) );
                request.setAttribute( "reportProps", reportProps );
                for( HTMLViewer viewer : spm.get( HTMLViewer.class ) )
                {
                    viewer.sendHtmlViewer( request, response, response.getOutputStream(), reportProps );
                    return;
                }
                response.sendError( HttpServletResponse.SC_NOT_FOUND );
            }
        } ), "/report" );
        for( CombinedFileDescription description : spm.get( CombinedFileDescription.class ) )
        {
            FileCombiner.CombinedFile file = description.getFile();
            context.addServlet( new ServletHolder( new HttpServlet()
            {
                @Override
                protected void doGet( HttpServletRequest request, HttpServletResponse response ) throws IOException
                {
                    response.setContentType( file.getContentType() );
                    if( !file.isCachingAllowed() )
                    {
                        response.setHeader( "Cache-Control", "no-cache" );
                    }
                    response.getOutputStream().write( file.getContent() );
                }
            } ), "/" + description.getName() );
        }
        // AngularJS, from its webjar
        context.setBaseResource( ResourceFactory.of( context ).newClassLoaderResource( "META-INF/resources" ) );
        context.addServlet( DefaultServlet.class, "/" );

        Server server = new Server( port );
        server.setHandler( context );
        server.start();
        return server;
    }

    /** Answers the report's PDF export: one page that names the report. */
    private static void sendPdf( String report, HttpServletResponse response ) throws IOException
    {
        try( PDDocument document = new PDDocument() )
        {
            PDPage page = new PDPage();
            document.addPage( page );
            try( PDPageContentStream content = new PDPageContentStream( document, page ) )
            {
                content.beginText();
                content.setFont( new PDType1Font( Standard14Fonts.FontName.HELVETICA ), 14 );
                content.newLineAtOffset( 72, 720 );
                content.showText( "Report " + report );
                content.endText();
            }
            response.setContentType( "application/pdf" );
            document.save( response.getOutputStream() );
        }
    }
}
