package com.mathworks.toolbox.javabuilder.pooling;

import java.rmi.Remote;

/**
 * Stand-in for the numerical runtime: marks a component interface that remote callers use.
 **/
public interface Poolable extends Remote
{
}
