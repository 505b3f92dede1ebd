package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the numerical runtime: a runtime instance for one component. It checks each call
 * against the function's signature and, in place of running the compiled function, prints one
 * line naming the function and the inputs it got.
 **/
public class MWMCR
{
    private boolean fDisposed;

    private MWMCR()
    {
    }

    /**
     * @throws MWException The options' source holds no archive for the component
     */
    public static MWMCR newInstance(MWComponentOptions options, Class<?> componentClass,
                                    String componentName, String componentId, int[] version)
        throws MWException
    {
        if(!options.getCtfSource().holdsArchive(componentName)) {
            throw new MWException("No archive " + componentName + ".ctf for " + componentId);
        }
        return new MWMCR();
    }

    public static List<Object> getRhsCompat(Object[] inputs, MWFunctionSignature signature)
    {
        return Arrays.asList(inputs);
    }

    public void invoke(List lhs, List rhs, MWFunctionSignature signature) throws MWException
    {
        if(fDisposed) {
            throw new MWException("The runtime instance for " + signature.fName + " is disposed");
        }
        if(rhs.size() > signature.fMaxInputs && !signature.fHasVarargin) {
            throw new MWException(signature.fName + " takes at most " + signature.fMaxInputs
                                  + " inputs, got " + rhs.size());
        }
        if(lhs.size() > signature.fMaxOutputs && !signature.fHasVarargout) {
            throw new MWException(signature.fName + " gives at most " + signature.fMaxOutputs
                                  + " outputs, " + lhs.size() + " asked for");
        }
        // deepToString writes arrays element by element; its outer brackets are dropped.
        String inputs = Arrays.deepToString(rhs.toArray());
        System.out.println(signature.fName + "(" + inputs.substring(1, inputs.length() - 1) + ")");
    }

    /**
     * Invokes the function with no outputs and the command line arguments as inputs.
     */
    public void runMain(MWFunctionSignature signature, String[] args) throws MWException
    {
        invoke(new ArrayList<Object>(), Arrays.asList(args), signature);
    }

    public void dispose()
    {
        fDisposed = true;
    }
}
