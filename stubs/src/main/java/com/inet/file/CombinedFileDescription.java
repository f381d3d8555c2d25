// Stand-in for the report server, which can't be had here.
package com.inet.file;

/**
 * A combined file of a module, which the host serves at /NAME.
 */
public class CombinedFileDescription
{
    private final String name;

    private final FileCombiner.CombinedFile file;

    /**
     * Describes the file.
     * @param module the module that it belongs to
     * @param name its name
     * @param file the file
     */
    public CombinedFileDescription( String module, String name, FileCombiner.CombinedFile file )
    {
        this( module, 0, name, file );
    }

    /**
     * Describes the file.
     * @param module the module that it belongs to
     * @param priority its order among the files of the module, which the stand-in does not combine
     * @param name its name
     * @param file the file
     */
    public CombinedFileDescription( String module, int priority, String name, FileCombiner.CombinedFile file )
    {
        this.name = name;
        this.file = file;
    }

    /**
     * @return its name
     */
    public String getName()
    {
        return name;
    }

    /**
     * @return the file
     */
    public FileCombiner.CombinedFile getFile()
    {
        return file;
    }
}
