package edu.meldator.startEngine;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MatlabUtil
    extends MWComponentInstance<MatlabUtil>
    implements Serializable
{
    /**
     * Every live instance, guarded by the class lock. This lets disposeAllInstances reach
     * instances that callers never disposed. Being a set, it holds each instance once.
     */
    private static final Set<Disposable> sInstances =
        new HashSet<Disposable>();
    
    /**
     * Tells the runtime that startEngine returns nothing and takes at most two inputs, with
     * neither varargin nor varargout.
     */
    private static final MWFunctionSignature sStartEngineSignature =
        new MWFunctionSignature(/* max outputs = */ 0,
                                /* has varargout = */ false,
                                /* function name   = */ "startEngine",
                                /* max inputs = */ 2,
                                /* has varargin = */ false);
    
    /**
     Wraps the given MCR and registers this instance so that
     {@link #disposeAllInstances()} can release it.
     */
    private MatlabUtil(final MWMCR mcr)
    throws MWException
    {
        super(mcr);
        // add this to sInstances
        synchronized(MatlabUtil.class) {
            // Registered only after super(mcr) returns, so a constructor that throws leaves
            // nothing in the set.
            sInstances.add(this);
        }
    }
    
    /**
     Constructs a new instance of the component class.
     @throws MWException An error has occurred during the function call.
     */
    public MatlabUtil()
    throws MWException
    {
        this(StartEngineMCRFactory.newInstance());
    }
    
    private static MWComponentOptions getPathToComponentOptions(String path)
    {
        // The same path serves both as the extraction location and as the directory the CTF is
        // read from.
        return new MWComponentOptions(new MWCtfExtractLocation(path),
                                      new MWCtfDirectorySource(path));
    }
    
    /**
     Constructs a new instance of the component class using the specified
     options for locating the CTF archive and options for extracting the CTF.
     @param pathToComponentCTF Path to component CTF archive
     @throws MWException An error has occurred during the function call.
     */
    @Deprecated
    public MatlabUtil(String pathToComponentCTF)
    throws MWException
    {
        this(StartEngineMCRFactory.newInstance(getPathToComponentOptions(pathToComponentCTF)));
    }
    
    /**
     Constructs a new instance of the component class using the specified
     options for locating and extracting the CTF.
     @param componentOptions Options for accessing the CTF
     @throws MWException An error has occurred during the function call.
     */
    public MatlabUtil(MWComponentOptions componentOptions)
    throws MWException
    {
        this(StartEngineMCRFactory.newInstance(componentOptions));
    }
    
    @Override
    public void dispose()
    {
        // The finally removes the instance from the set even when the superclass disposal throws.
        // A failed instance is then never disposed again by disposeAllInstances.
        try {
            super.dispose();
        } finally {
            synchronized(MatlabUtil.class) {
                sInstances.remove(this);
            }
        }
    }
    
    /**
     Disposes every instance of this class that has not been disposed yet.
     */
    public static void disposeAllInstances()
    {
        // dispose() takes this same monitor to remove itself; Java monitors are reentrant, so
        // holding it across the loop does not deadlock.
        synchronized(MatlabUtil.class)
        {
            // iterate over a copy, since dispose() removes the instance from sInstances
            for (Disposable i : new ArrayList<Disposable>(sInstances))
            {
                // If one dispose throws, the loop stops and the clear below is skipped, so the
                // remaining instances stay registered.
                i.dispose();
            }
            
            sInstances.clear();
        }
    }
    
    /**
     Provides the standard interface for calling the <code>startEngine</code> MATLAB function with 2 input arguments. 
     @param lhs List in which to return outputs. Number of outputs (nargout) is
     determined by allocated size of this List. Outputs are returned as type
     Object. Each output array should be freed by calling its dispose() method.
     <p>
     @param rhs List containing inputs. Number of inputs (nargin) is
     determined by the allocated size of this List. Input arguments
     may be passed as subclasses of type Object.
     @throws MWException An error has occurred during the function call.
     */
    public void startEngine(List lhs, List rhs) throws MWException
    {
        // nargout and nargin come from the list sizes, so lhs must already hold as many slots as
        // outputs wanted.
        fMCR.invoke(lhs, rhs, sStartEngineSignature);
    }
    
    /**
     Provides the standard interface for calling the <code>startEngine</code> MATLAB function 
     with 2 input arguments. 
     Input arguments may be passed as subclasses of type Object, or as arrays
     of primitive types.  Outputs are returned as type Object.
     @param lhs Array in which to place outputs.
     @param rhs Array of inputs.
     @throws MWException An error has occurred during the function call.
     */
    public void startEngine(Object[] lhs, Object[] rhs) throws MWException
    {
        // Arrays.asList wraps the arrays without copying, so outputs written to the list land in
        // lhs.
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sStartEngineSignature);
    }
    
    /**
     Provides the interface for calling the <code>startEngine</code> MATLAB function 
     with 2 named input arguments. 
     Input arguments may be passed as subclasses of type Object, or as arrays
     of primitive types.
     @param rhs The inputs to the M function.
     @return Empty array, as the function has no outputs.
     @throws MWException An error has occurred during the function call.
     */
    public Object[] startEngine(Object... rhs) throws MWException
    {
        // Zero length because the signature declares no outputs.
        Object[] lhs = new Object[0];
        fMCR.invoke(Arrays.asList(lhs),
                    MWMCR.getRhsCompat(rhs, sStartEngineSignature),
                    sStartEngineSignature);
        return lhs;
    }
}
