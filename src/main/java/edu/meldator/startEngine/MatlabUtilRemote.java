package edu.meldator.startEngine;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/**
 * Remote Interface of the pooled component class.
 *<p>
 */

public interface MatlabUtilRemote extends Poolable
{
    /**
      Provides the interface for calling the <code>startEngine</code> M-function
      with 2 named input arguments. Input arguments may be passed as subclasses 
      of type Object, or as arrays
      of primitive types.  Outputs are returned as type Object.
      <p>
      @param rhs The inputs to the M function.
      @return Array of length nargout containing the function outputs. Outputs
      are returned as type Object. Each output array should be freed by
      calling its dispose() method.
      @throws RemoteException An error occurred during the function call.
     */
    public Object[] startEngine(Object...rhs) throws RemoteException;
    /**
     * Declares RemoteException like every method of this remote interface, so callers must handle
     * remote failures when disposing as well.
     */
    public void dispose() throws RemoteException;
}
