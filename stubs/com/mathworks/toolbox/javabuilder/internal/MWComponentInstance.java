package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.Disposable;

/**
 * Stand-in for the numerical runtime: a component object that owns its runtime instance.
 **/
public class MWComponentInstance<T> implements Disposable
{
    /** The runtime instance the component's functions run on. */
    protected final MWMCR fMCR;

    protected MWComponentInstance(MWMCR mcr)
    {
        fMCR = mcr;
    }

    public void dispose()
    {
        fMCR.dispose();
    }
}
