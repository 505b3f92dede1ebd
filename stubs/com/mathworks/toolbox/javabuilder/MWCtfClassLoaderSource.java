package com.mathworks.toolbox.javabuilder;

/**
 * Stand-in for the numerical runtime: reads the archive as a resource beside a class.
 **/
public class MWCtfClassLoaderSource implements MWCtfSource
{
    private final Class<?> fClass;

    public MWCtfClassLoaderSource(Class<?> cls)
    {
        fClass = cls;
    }

    public boolean holdsArchive(String componentName)
    {
        return fClass.getResource(componentName + ".ctf") != null;
    }
}
