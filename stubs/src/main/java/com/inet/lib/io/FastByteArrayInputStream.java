// Stand-in for the report server, which can't be had here.
package com.inet.lib.io;

import java.io.ByteArrayInputStream;

/**
 * An input stream that reads an array of bytes.
 */
public class FastByteArrayInputStream extends ByteArrayInputStream
{
    /** Reads the bytes. */
    public FastByteArrayInputStream( byte[] data )
    {
        super( data );
    }
}
