// Stand-in for the report server, which can't be had here.
package com.inet.http.servlet;

import jakarta.servlet.http.HttpServletRequest;

/**
 * Holds the request that is served on this thread; the host sets it for every request and forward.
 */
public class SessionStore
{
    private static final ThreadLocal<HttpServletRequest> REQUEST = new ThreadLocal<>();

    /** @return the request served on this thread */
    public static HttpServletRequest getHttpServletRequest()
    {
        return REQUEST.get();
    }

    /** Sets the request served on this thread. */
    public static void setHttpServletRequest( HttpServletRequest request )
    {
        REQUEST.set( request );
    }
}
