package com.mathworks.toolbox.javabuilder;

/**
 * Stand-in for the numerical runtime: where a component's archive is read from.
 **/
public interface MWCtfSource
{
    /**
     * @return whether the archive componentName.ctf is found here
     */
    public boolean holdsArchive(String componentName);
}
