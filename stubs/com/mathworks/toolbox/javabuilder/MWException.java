package com.mathworks.toolbox.javabuilder;

/**
 * Stand-in for the numerical runtime: the error a runtime call fails with.
 **/
public class MWException extends Exception
{
    public MWException(String message)
    {
        super(message);
    }
}
