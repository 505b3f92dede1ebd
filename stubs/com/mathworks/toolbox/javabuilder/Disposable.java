package com.mathworks.toolbox.javabuilder;

/**
 * Stand-in for the numerical runtime: an object that holds resources until it is disposed.
 **/
public interface Disposable
{
    public void dispose();
}
