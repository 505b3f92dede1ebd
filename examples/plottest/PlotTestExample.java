package plottest;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/**
 * Calls the plottest function as a Java caller does, then through PlotTestRemote over RMI on
 * loopback. The wrapping of a PlotTest in a PlotTestRemote is the host's part in remote use.
 **/
public class PlotTestExample
{
    /**
     * Wraps a PlotTest in a PlotTestRemote: each call goes to PlotTest's method of the same name
     * and parameter types, and an MWException comes back as a RemoteException.
     */
    static PlotTestRemote wrap(PlotTest plotTest)
    {
        return (PlotTestRemote) Proxy.newProxyInstance(
            PlotTestRemote.class.getClassLoader(),
            new Class<?>[]{PlotTestRemote.class},
            (proxy, method, args) -> {
                try {
                    return PlotTest.class.getMethod(method.getName(), method.getParameterTypes())
                                         .invoke(plotTest, args);
                } catch (InvocationTargetException e) {
                    throw new RemoteException(method.getName() + " failed", e.getCause());
                }
            });
    }

    public static void main(String[] args) throws Exception
    {
        PlotTest plotTest = new PlotTest();
        plotTest.plottest(1.0, new double[]{1, 2, 3}, "r-");
        plotTest.dispose();

        // The stub connects back to this machine by name, on a port the system picks.
        System.setProperty("java.rmi.server.hostname", "localhost");
        PlotTestRemote proxy = wrap(new PlotTest());
        PlotTestRemote remote = (PlotTestRemote) UnicastRemoteObject.exportObject(proxy, 0);
        remote.plottest(2.0, "b--");
        remote.dispose();
        UnicastRemoteObject.unexportObject(proxy, true);
    }
}
