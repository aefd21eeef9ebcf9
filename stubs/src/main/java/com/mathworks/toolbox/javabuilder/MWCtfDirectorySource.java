/* Stand-in for the MATLAB Runtime's Java API. */
package com.mathworks.toolbox.javabuilder;

import java.io.File;

/**
 * Reads the archive from a folder.
 */
public class MWCtfDirectorySource implements MWCtfSource
{
    private final File fDirectory;

    public MWCtfDirectorySource(String directory)
    {
        fDirectory = new File(directory);
    }

    public boolean contains(String archiveName)
    {
        return new File(fDirectory, archiveName).isFile();
    }

    @Override
    public String toString()
    {
        return "folder " + fDirectory;
    }
}
