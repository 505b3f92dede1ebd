package plottest;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The PlotTest class wraps an MCR instance allowing you to call the
 * MATLAB functions.
 *
 * The PlotTest class provides a Java interface to the MATLAB function
 * plottest.
 **/
public class PlotTest extends MWComponentInstance<PlotTest>
{
    /**
     * Tracks all instances of this class so they can be disposed together.
     */
    private static final Set<Disposable> sInstances = new HashSet<>();

    /** Identifier of the function to invoke. */
    private static final MWFunctionSignature sPlottestSignature =
        new MWFunctionSignature(/* max outputs = */ 0,
                                /* has varargout = */ false,
                                /* function name = */ "plottest",
                                /* max inputs = */ 3,
                                /* has varargin = */ false);

    /**
     * Internal constructor. Called by the no argument constructor
     * or any of the with-arguments constructors.
     */
    private PlotTest(MWMCR mcr) throws MWException
    {
        // The instance is added to sInstances only after super returns, so a failed MCR setup
        // leaves nothing registered.
        super(mcr);
        // add this to sInstances
        synchronized(PlotTest.class) {
            // The class lock guards the shared HashSet, which is not thread-safe; dispose and
            // disposeAllInstances take the same lock.
            sInstances.add(this);
        }
    }

    /**
     * Constructs a new instance of the PlotTest class.
     **/
    public PlotTest() throws MWException
    {
        // The default options read the archive through this package's class loader and extract it
        // to the cache.
        this(PlottestMCRFactory.newInstance());
    }
    
    /**
     * The one path serves as both the extraction location and the directory the archive is read
     * from.
     */
    private static MWComponentOptions getPathToComponentOptions(String path)
    {
        return new MWComponentOptions(
            new MWCtfExtractLocation(path),
            new MWCtfDirectorySource(path));
    }
    
    /**
     * @param path   Path to the CTF archive
     */
    public PlotTest(String path) throws MWException
    {
        this(PlottestMCRFactory.newInstance(getPathToComponentOptions(path)));
    }
    
    /**
     * @param componentOptions   Options specifying the path the CTF archive
     */
    public PlotTest(MWComponentOptions componentOptions) throws MWException
    {
        this(PlottestMCRFactory.newInstance(componentOptions));
    }

    /**
     * Frees native resources associated with this object
     */
    public void dispose()
    {
        try {
            // If the native dispose throws, the finally block still removes this instance from
            // sInstances.
            super.dispose();
        } finally {
            synchronized(PlotTest.class) {
                sInstances.remove(this);
            }
        }
    }

    /**
     * Runs the plottest function with the command line arguments.
     */
    public static void main(String[] args)
    {
        try {
            MWMCR mcr = PlottestMCRFactory.newInstance();
            // The signature caps the call at 3 inputs and 0 outputs, so extra command line
            // arguments do not fit it.
            try {
                mcr.runMain( sPlottestSignature, args);
            } finally {
                mcr.dispose();
            }
        } catch (Throwable t) {
            // Every failure, errors included, is printed and not rethrown, so main always returns
            // normally.
            t.printStackTrace();
        }
    }
    
    /**
     * Destroys all instances of this class.
     */
    public static void disposeAllInstances()
    {
        synchronized(PlotTest.class) {
            // Iterate a copy, since each dispose removes its instance from sInstances.
            for(Disposable obj : sInstances.toArray(new Disposable[0])) {
                obj.dispose();
            }
            sInstances.clear();
        }
    }

    /**
     * Invokes the MATLAB function plottest.
     *
     * @param lhs  Output arguments
     * @param rhs  Input arguments
     * @throws MWException An error has occurred during the function call
     */
    public void plottest(List lhs, List rhs) throws MWException
    {
        // invoke the interface method
        fMCR.invoke(lhs, rhs, sPlottestSignature);
    }

    /**
     * Invokes the MATLAB function plottest.
     *
     * @param lhs  Output arguments
     * @param rhs  Input arguments
     * @throws MWException An error has occurred during the function call
     */
    public void plottest(Object[] lhs, Object[] rhs) throws MWException
    {
        // invoke the interface method
        fMCR.invoke(Arrays.asList(lhs),
                                Arrays.asList(rhs),
                                sPlottestSignature);
    }
    
    /**
     * Invokes the MATLAB function plottest.
     *
     * @param rhs  Input arguments
     * @return   Varargout
     * @throws MWException An error has occurred during the function call
     */
    public Object[] plottest(Object ... rhs) throws MWException
    {
        // Empty output array; the function has no outputs
        Object[] lhs = new Object[0];
        // invoke the native interface method
        fMCR.invoke(Arrays.asList(lhs),
                                MWMCR.getRhsCompat(rhs, sPlottestSignature),
                                sPlottestSignature);
        // lhs has length zero, so callers always get an empty array because plottest declares no
        // outputs.
        return lhs;
    }
}
