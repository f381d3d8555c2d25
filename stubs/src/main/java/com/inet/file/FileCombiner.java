// Stand-in for the report server, which can't be had here.
package com.inet.file;

import com.inet.classloader.I18nMessages;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.concurrent.Callable;

/**
 * Combines several parts into one file that the server serves under one name.
 */
public class FileCombiner
{
    /**
     * Data that is made anew each time its file is served.
     */
    public interface RuntimeData
    {
        /**
         * @return the data
         */
        InputStream getDataStream();
    }

    /**
     * A file whose content is its parts in the order added.
     */
    public static class CombinedFile
    {
        private final String contentType;

        private final List<Callable<InputStream>> parts = new ArrayList<>();

        /**
         * Creates the file.
         * @param contentType its content type
         * @param urls its first parts
         */
        public CombinedFile( String contentType, URL[] urls )
        {
            this.contentType = contentType;
            for( URL url : urls )
            {
                add( url );
            }
        }

        /**
         * Adds a part.
         * @param url the part
         */
        public void add( URL url )
        {
            parts.add( url::openStream );
        }

        /**
         * Adds a resource as a part.
         * @param base the class that the name is relative to
         * @param name the name of the resource
         */
        public void add( Class<?> base, String name )
        {
            add( base.getResource( name ) );
        }

        /**
         * Adds the messages as a part: the JavaScript object window.i18n of the bundle's keys.
         * @param messages the messages
         */
        public void addMessages( I18nMessages messages )
        {
            ResourceBundle bundle = messages.getBundle();
            StringBuilder script = new StringBuilder( "window.i18n = {" );
            for( String key : bundle.keySet() )
            {
                script.append( quote( key ) ).append( ": " ).append( quote( bundle.getString( key ) ) ).append( ",\n" );
            }
            byte[] data = script.append( "};" ).toString().getBytes( StandardCharsets.UTF_8 );
            parts.add( () -> new ByteArrayInputStream( data ) );
        }

        /**
         * Adds data that is made anew each time the file is served.
         * @param data the data
         */
        public void addRuntimeData( RuntimeData data )
        {
            parts.add( data::getDataStream );
        }

        /**
         * @return its content type
         */
        public String getContentType()
        {
            return contentType;
        }

        /**
         * @return -1: the stand-in does not know when its parts changed
         */
        public long getLastModified()
        {
            return -1;
        }

        /**
         * @return whether a client may cache the file
         */
        public boolean isCachingAllowed()
        {
            return true;
        }

        /**
         * @return its parts in the order added, each on lines of its own
         * @throws IOException if a part can't be read
         */
        public byte[] getContent() throws IOException
        {
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            for( Callable<InputStream> part : parts )
            {
                try( InputStream in = part.call() )
                {
                    in.transferTo( content );
                }
                catch( Exception e )
                {
                    throw new IOException( e );
                }
                content.write( '\n' );
            }
            return content.toByteArray();
        }

        private static String quote( String text )
        {
            return '"' + text.replace( "\\", "\\\\" ).replace( "\"", "\\\"" ).replace( "\n", "\\n" ) + '"';
        }
    }
}
