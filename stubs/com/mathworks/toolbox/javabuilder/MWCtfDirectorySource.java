package com.mathworks.toolbox.javabuilder;

import java.io.File;

/**
 * Stand-in for the numerical runtime: reads the archive from a directory.
 **/
public class MWCtfDirectorySource implements MWCtfSource
{
    private final String fDirectory;

    public MWCtfDirectorySource(String directory)
    {
        fDirectory = directory;
    }

    public boolean holdsArchive(String componentName)
    {
        return new File(fDirectory, componentName + ".ctf").isFile();
    }
}
