/*
 * Serves the Angular page for the HTML viewer and also acts as the HTMLViewer extension. handleGet
 * fills the template from htmlviewer.angular.html, links the combined htmlviewer.js script that
 * the plugin registers under that name, and injects the viewer prompt as the PROMPT variable.
 * sendHtmlViewer hands the request to the servlet's standard service method.
 */
package com.inet.htmlviewer;

import com.inet.http.servlet.SessionStore;
import com.inet.remote.gui.angular.AngularApplicationServlet;
import com.inet.remote.gui.angular.AngularContentService;
import com.inet.remote.gui.angular.ModuleMetaData;
import com.inet.report.renderer.html.viewer.HTMLViewer;
import com.inet.report.util.RenderDataUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Properties;

import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

/**
 * Servlet that serves the HTML viewer application.
 *
 *
 */
public class HTMLViewerServlet extends AngularApplicationServlet implements HTMLViewer
{

    /**
     * Create the new servlet
     *
     * @param path the Alias of the servlet
     */
    public HTMLViewerServlet( final String path )
    {
        super( path );
    }

    @Override
    public void handleGet( HttpServletRequest request, HttpServletResponse response, String path, HashMap<String, String> variablen ) throws IOException
    {
        ModuleMetaData data = new ModuleMetaData( getPath(), getClass().getResource( "client/htmlviewer.angular.html" ) );
        // HTML5-mode URLs are turned off for this module.
        data.setHtml5ModeURLS( false );
        data.addJsPath( "htmlviewer.js" );
        // Callers may pass null, so a fresh map is created before PROMPT is stored.
        if( variablen == null )
        {
            variablen = new HashMap<String, String>();
        }
        // The prompt is built from the request held in SessionStore, not from the request
        // parameter.
        variablen.put( "PROMPT", RenderDataUtils.getViewerPrompt( SessionStore.getHttpServletRequest() ) );
        AngularContentService.serveTemplate( request, response, variablen, data );
    }

    @Override
    public void sendHtmlViewer( HttpServletRequest req, HttpServletResponse response, OutputStream outputStream, final Properties params ) throws IOException
    {
        try
        {
            // The outputStream and params arguments are not passed on, so output goes through the
            // response.
            service( req, response );
        }
        catch( ServletException e )
        {
            // The HTMLViewer method declares only IOException, so a ServletException is wrapped in
            // one.
            throw new IOException( e );
        }
    }

}
