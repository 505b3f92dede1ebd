package plottest;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

/**
 * Factory class for constructing instances of MWMCR. 
 *
 * You may not construct instances of this class directly using "new".
 */
public class PlottestMCRFactory
{
    /** Component's uuid */
    private static final String sComponentId =
        "plottest_AD71AF549D62BB960EF79971FE7DB482";

    /** Component name */
    private static final String sComponentName =
        "plottest";

    /** Pointer to default component options */
    private static final MWComponentOptions sDefaultComponentOptions;

    /**
     * This runs once at class load, and every no-argument newInstance call shares the resulting
     * options.
     */
    static
    {
        // The archive comes through this class's loader, which ties it to the jar that holds the
        // factory.
        sDefaultComponentOptions = new MWComponentOptions( 
            MWCtfExtractLocation.EXTRACT_TO_CACHE,
            new MWCtfClassLoaderSource(PlottestMCRFactory.class)
        );
    }
    
    /**
     * Private constructor to disallow instantiation
     */
    private PlottestMCRFactory()
    {
        // Never called.
    }
    
    /**
     * Returns an instance of the MCR built from plottest.
     *
     * This method creates an MCR instance using the following
     * component options:
     *
     * <pre>
     *   MWComponentOptions componentOptions = new MWComponentOptions( 
     *       MWCtfExtractLocation.EXTRACT_TO_CACHE,
     *       new MWCtfClassLoaderSource(PlottestMCRFactory.class) 
     *   );
     * </pre>
     *
     * @return an instance of the MCR built from plottest
     * @throws MWException An error has occurred during the function call
     */
    public static MWMCR newInstance() throws MWException
    {
        return newInstance(sDefaultComponentOptions);
    }
    
    /**
     * Returns an instance of the MCR built from plottest.
     *
     * @param componentOptions Options for the component. These options include
     * where to extract the CTF file, if applicable.
     * 
     * @return an instance of the MCR built from plottest
     * @throws MWException An error has occurred during the function call
     */
    public static MWMCR newInstance(MWComponentOptions componentOptions) throws MWException
    {
        // Make sure the MCR originates from this CTF archive.
        if(null == componentOptions.getCtfSource()) {
            // This copy gets the default source, so the caller's options object is left unchanged.
            componentOptions = new MWComponentOptions(componentOptions);
            // A missing source falls back to this class's loader, so the MCR always comes from
            // this component's archive.
            componentOptions.setCtfSource(sDefaultComponentOptions.getCtfSource());
        }
        // The component name and id are passed with every instance, whichever options the caller
        // supplied.
        return MWMCR.newInstance(
            componentOptions,
            PlottestMCRFactory.class,
            sComponentName,
            sComponentId,
            new int[]{9,3,0}
        );
    }
}
