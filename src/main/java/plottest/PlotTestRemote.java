package plottest;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/**
 * The PlotTestRemote interface exposes the PlotTest code running
 * remotely
 **/
public interface PlotTestRemote extends Poolable
{
    /**
     * Only the varargs form is exposed remotely, without the List or array-pair forms.
     */
    public Object[] plottest(Object ... rhs) throws RemoteException;
    public void dispose() throws RemoteException;
}
