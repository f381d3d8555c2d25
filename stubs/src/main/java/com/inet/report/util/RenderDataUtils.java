// Stand-in for the report server, which can't be had here.
package com.inet.report.util;

import com.inet.plugin.ServerPluginManager;
import com.inet.report.renderer.html.viewer.HTMLViewerScriptResource;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.StringJoiner;

/**
 * The HTML viewer's resources: the stand-in viewer beside this class, whose print prints the page.
 */
public class RenderDataUtils
{
    /** @return the viewer script of that name, followed by every registered viewer script */
    public static String getViewerResource( String name ) throws IOException
    {
        StringBuilder script = new StringBuilder( read( RenderDataUtils.class.getResource( name ) ) );
        for( HTMLViewerScriptResource resource : ServerPluginManager.getInstance().get( HTMLViewerScriptResource.class ) )
        {
            script.append( '\n' ).append( read( resource.getUrl() ) );
        }
        return script.toString();
    }

    /** @return the viewer's CSS */
    public static String getViewerCSS( HttpServletRequest request, HttpServletResponse response ) throws IOException
    {
        return read( RenderDataUtils.class.getResource( "htmlviewer.css" ) );
    }

    /** @return the request's prompt parameters, as a URL query */
    public static String getViewerPrompt( HttpServletRequest request )
    {
        StringJoiner prompts = new StringJoiner( "&" );
        for( Map.Entry<String, String[]> parameter : request.getParameterMap().entrySet() )
        {
            for( String value : parameter.getKey().startsWith( "prompt" ) ? parameter.getValue() : new String[0] )
            {
                prompts.add( URLEncoder.encode( parameter.getKey(), StandardCharsets.UTF_8 ) + '=' + URLEncoder.encode( value, StandardCharsets.UTF_8 ) );
            }
        }
        return prompts.toString();
    }

    private static String read( URL url ) throws IOException
    {
        try( InputStream in = url.openStream() )
        {
            return new String( in.readAllBytes(), StandardCharsets.UTF_8 );
        }
    }
}
