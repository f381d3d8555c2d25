// Stand-in for the report server, which can't be had here.
package com.inet.http;

import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;

/**
 * Dispatches requests to the servlets of the server.
 */
public class PluginDispatcherServlet
{
    /** Forwards the request to the servlet at the path. */
    public static void forward( String path, HttpServletRequest request, HttpServletResponse response ) throws ServletException, IOException
    {
        request.getServletContext().getRequestDispatcher( path ).forward( request, response );
    }
}
