// Stand-in for the report server, which can't be had here.
package com.inet.remote.gui.angular;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves the pages of angular applications.
 */
public class AngularContentService
{
    /** AngularJS, which the host serves from its webjar. */
    private static final String ANGULAR = "webjars/angularjs/1.8.3/angular.min.js";

    /**
     * Answers the template as text/html with each ${NAME} of the variables filled in, and AngularJS and the module's scripts loaded.
     */
    public static void serveTemplate( HttpServletRequest request, HttpServletResponse response, HashMap<String, String> variables, ModuleMetaData data ) throws IOException
    {
        String page;
        try( InputStream in = data.template.openStream() )
        {
            page = new String( in.readAllBytes(), StandardCharsets.UTF_8 );
        }
        for( Map.Entry<String, String> variable : variables.entrySet() )
        {
            page = page.replace( "${" + variable.getKey() + "}", variable.getValue() );
        }
        StringBuilder scripts = new StringBuilder( "<script src=\"" + ANGULAR + "\"></script>\n" );
        for( String jsPath : data.jsPaths )
        {
            scripts.append( "<script src=\"" ).append( jsPath ).append( "\"></script>\n" );
        }
        response.setContentType( "text/html; charset=utf-8" );
        response.getOutputStream().write( page.replace( "</head>", scripts + "</head>" ).getBytes( StandardCharsets.UTF_8 ) );
    }
}
