/*
 * Serves the angular viewer page under "/htmlviewer" and also backs the HTMLViewer interface.
 * sendHtmlViewer runs the request through this servlet's own service method, which leads to
 * handleGet. handleGet checks for a "reportProps" request attribute. When that attribute is
 * missing and the servlet path is exactly "/htmlviewer", the request is forwarded to "/report".
 * Otherwise the page template is rendered with a PROMPT variable.
 */
package com.inet.htmlviewer;

import com.inet.http.PluginDispatcherServlet;
import com.inet.http.servlet.SessionStore;
import com.inet.remote.gui.angular.AngularApplicationServlet;
import com.inet.remote.gui.angular.AngularContentService;
import com.inet.remote.gui.angular.ModuleMetaData;
import com.inet.report.renderer.html.viewer.HTMLViewer;
import com.inet.report.util.RenderDataUtils;

import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Properties;

import javax.annotation.SuppressFBWarnings;

/**
 * Servlet that serves the angular HTML viewer page.
 * 
 */
public class HTMLViewerServlet extends AngularApplicationServlet implements HTMLViewer {

    /**
     * Default constructor.
     */
    public HTMLViewerServlet() {
        super("/htmlviewer");
    }

    @Override
    @SuppressFBWarnings(value = "UNVALIDATED_REDIRECT" , justification = "Redirect is created by custom code without user interaction.")
    public void handleGet( HttpServletRequest req,
                              HttpServletResponse resp,
                              String path,
                              HashMap<String, String> variables ) throws IOException {
        if( req.getAttribute( "reportProps" ) == null && "/htmlviewer".equals( req.getServletPath() )) {
            try {
                // without report properties the request is handled by the report servlet
                PluginDispatcherServlet.forward( "/report", req, resp );
            } catch( ServletException e ) {
                // handleGet declares only IOException, so the servlet exception is wrapped.
                throw new IOException( e );
            }
            // Returning here keeps the template from being written to a response that has already
            // been forwarded.
            return;
        }
        ModuleMetaData data = new ModuleMetaData( getPath(), getClass().getResource( "client/htmlviewer.angular.html" ) );
        data.setHtml5ModeURLS( false );
        // This name matches the combined script registered under "remotegui" by the plugin
        // installer.
        data.addJsPath( "htmlviewer.js" );
        // Callers may pass null, so a map is created before PROMPT is stored.
        if( variables == null ) {
            variables = new HashMap<String, String>();
        }
        // The prompt is read from the request held by SessionStore, not from the req parameter.
        variables.put( "PROMPT", RenderDataUtils.getViewerPrompt( SessionStore.getHttpServletRequest() ) );
        AngularContentService.serveTemplate( req, resp, variables, data );
    }

    @Override
    public void sendHtmlViewer( HttpServletRequest request, HttpServletResponse response, OutputStream pluginOut, Properties reportProps )
            throws IOException {
        try {
            // Re-entering service dispatches to handleGet, so the same checks apply as for a
            // direct request.
            service( request, response );
        } catch( ServletException e ) {
            throw new IOException( e );
        }
    }
}
