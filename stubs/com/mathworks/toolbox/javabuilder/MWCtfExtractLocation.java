package com.mathworks.toolbox.javabuilder;

/**
 * Stand-in for the numerical runtime: where the archive would be extracted. The stand-in extracts
 * nothing, so the path is not kept.
 **/
public class MWCtfExtractLocation
{
    /** Extract to the runtime's cache. */
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE = new MWCtfExtractLocation(null);

    public MWCtfExtractLocation(String path)
    {
    }
}
