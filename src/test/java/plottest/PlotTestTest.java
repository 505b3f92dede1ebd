package plottest;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class PlotTestTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    interface Call
    {
        void run() throws Exception;
    }

    /**
     * Runs the call and returns what it printed to standard output and error.
     */
    static String printed(Call call) throws Exception
    {
        PrintStream out = System.out, err = System.err;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true));
        // Runs after setOut, so System.out is already the capture stream and both streams share
        // one buffer.
        System.setErr(System.out);
        try {
            call.run();
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        return bytes.toString();
    }

    @Test
    public void mainRunsWithTheCommandLineInputs() throws Exception
    {
        String out = printed(() -> {
            PlotTest.main(new String[]{"1", "2", "3"});
            PlotTest.main(new String[0]);
            PlotTest.main(new String[]{"1", "2", "3", "4"});
        });
        // The four-argument call must not throw, or printed would rethrow it. Its failure is
        // expected only as printed text naming MWException.
        assertTrue(out, out.startsWith(String.format("plottest(1, 2, 3)%nplottest()%n")));
        assertTrue(out, out.contains("MWException"));
    }

    @Test
    public void callFormsReachTheRuntimeWithinTheSignature() throws Exception
    {
        PlotTest plotTest = new PlotTest();
        String out = printed(() -> {
            // Asking for no outputs yields an empty result array.
            assertEquals(0, plotTest.plottest(1.0, new double[]{1, 2, 3}, "r-").length);
            plotTest.plottest(new ArrayList<>(), Arrays.asList(4.0));
            plotTest.plottest(new Object[0], new Object[]{"b"});
        });
        assertEquals(String.format("plottest(1.0, [1.0, 2.0, 3.0], r-)%nplottest(4.0)%nplottest(b)%n"),
                     out);
        assertThrows(MWException.class, () -> plotTest.plottest(1, 2, 3, 4));
        assertThrows(MWException.class, () -> plotTest.plottest(new Object[1], new Object[0]));
        plotTest.dispose();
    }

    @Test
    public void archiveComesFromTheDirectoryOrTheClassLoader() throws Exception
    {
        File dir = tmp.newFolder();
        // An empty directory holds no plottest.ctf, so creating the runtime instance fails.
        assertThrows(MWException.class, () -> new PlotTest(dir.getPath()));
        // An empty file is enough, because the directory source checks only that the file exists.
        new File(dir, "plottest.ctf").createNewFile();
        new PlotTest(dir.getPath()).dispose();
        new PlotTest(new MWComponentOptions(MWCtfExtractLocation.EXTRACT_TO_CACHE, null)).dispose();
    }

    @Test
    public void disposedInstanceRefusesCalls() throws Exception
    {
        PlotTest plotTest = new PlotTest();
        plotTest.dispose();
        assertThrows(MWException.class, () -> plotTest.plottest());
    }

    @Test
    public void disposeAllInstancesDisposesEveryInstance() throws Exception
    {
        PlotTest first = new PlotTest();
        PlotTest second = new PlotTest();
        PlotTest.disposeAllInstances();
        assertThrows(MWException.class, () -> first.plottest());
        assertThrows(MWException.class, () -> second.plottest());
        // New instances still work after disposeAllInstances.
        new PlotTest().dispose();
    }

    @Test
    public void remoteCallsReachTheRuntimeThroughTheStub() throws Exception
    {
        System.setProperty("java.rmi.server.hostname", "localhost");
        PlotTestRemote proxy = PlotTestExample.wrap(new PlotTest());
        PlotTestRemote remote = (PlotTestRemote) UnicastRemoteObject.exportObject(proxy, 0);
        try {
            // The stub's call runs in this JVM, so the server side prints into the captured
            // stream.
            assertEquals(String.format("plottest(1.0, r-)%n"), printed(() -> remote.plottest(1.0, "r-")));
            // wrap turns the MWException into a RemoteException.
            assertThrows(RemoteException.class, () -> remote.plottest(1, 2, 3, 4));
            remote.dispose();
            assertThrows(RemoteException.class, () -> remote.plottest());
        } finally {
            // Passing true unexports even while calls are in flight, which frees the port for
            // other tests.
            UnicastRemoteObject.unexportObject(proxy, true);
        }
    }
}
