// Stand-in for the report server, which can't be had here.
package com.inet.remote.gui.angular;

import com.inet.http.PluginServlet;

import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.util.HashMap;

/**
 * A servlet that serves an angular application at its path: GET calls handleGet.
 */
public abstract class AngularApplicationServlet extends HttpServlet implements PluginServlet
{
    private final String path;

    /** Creates the servlet for the path. */
    public AngularApplicationServlet( String path )
    {
        this.path = path;
    }

    @Override
    public String getPath()
    {
        return path;
    }

    @Override
    protected void doGet( HttpServletRequest request, HttpServletResponse response ) throws IOException
    {
        handleGet( request, response, request.getPathInfo(), null );
    }

    /**
     * Answers a GET request.
     * @param request the request
     * @param response the response
     * @param path the path below the servlet's
     * @param variables the variables of the page, or null
     * @throws IOException if it can't be answered
     */
    public abstract void handleGet( HttpServletRequest request, HttpServletResponse response, String path, HashMap<String, String> variables ) throws IOException;
}
