// Stand-in for the report server, which can't be had here.
package com.inet.http.servlet;

import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpServletResponseWrapper;

import java.io.PrintWriter;
import java.io.Writer;
import java.lang.reflect.Proxy;

/**
 * A response that discards everything: its setters do nothing, and its writer writes nowhere.
 */
public class NopHttpServletResponse extends HttpServletResponseWrapper
{
    /** Creates the response. */
    public NopHttpServletResponse()
    {
        super( (HttpServletResponse)Proxy.newProxyInstance( HttpServletResponse.class.getClassLoader(), new Class<?>[] { HttpServletResponse.class },
                                                            ( proxy, method, args ) -> nothing( method.getReturnType() ) ) );
    }

    private static Object nothing( Class<?> type )
    {
        if( type == boolean.class )
        {
            return false;
        }
        if( type == int.class )
        {
            return 0;
        }
        return type == PrintWriter.class ? new PrintWriter( Writer.nullWriter() ) : null;
    }
}
