package edu.meldator.startEngine;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/**
 * Calls startEngine with the command-line arguments, once directly and once through the pooled
 * component's remote interface, exported here as the runtime's remoting would export it.
 */
public class StartEngineExample
{
    public static void main(String[] args) throws Exception
    {
        new MatlabUtil().startEngine((Object[]) args);

        // The remote stub talks to this machine only.
        System.setProperty("java.rmi.server.hostname", "localhost");
        final MatlabUtil pooled = new MatlabUtil();
        MatlabUtilRemote proxy = (MatlabUtilRemote) Proxy.newProxyInstance(
            MatlabUtilRemote.class.getClassLoader(), new Class<?>[]{ MatlabUtilRemote.class },
            (self, method, arguments) -> {
                try {
                    return MatlabUtil.class.getMethod(method.getName(), method.getParameterTypes())
                                           .invoke(pooled, arguments);
                } catch (InvocationTargetException e) {
                    throw new RemoteException(e.getCause().getMessage(), e.getCause());
                }
            });
        MatlabUtilRemote remote = (MatlabUtilRemote) UnicastRemoteObject.exportObject(proxy, 0);
        try {
            remote.startEngine((Object[]) args);
            remote.dispose();
        } finally {
            UnicastRemoteObject.unexportObject(proxy, true);
        }

        MatlabUtil.disposeAllInstances();
    }
}
