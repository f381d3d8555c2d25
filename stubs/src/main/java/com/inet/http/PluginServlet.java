// Stand-in for the report server, which can't be had here.
package com.inet.http;

import jakarta.servlet.Servlet;

/**
 * A servlet of a plugin, which the host serves at its path.
 */
public interface PluginServlet extends Servlet
{
    /** @return the path that it is served at */
    String getPath();
}
