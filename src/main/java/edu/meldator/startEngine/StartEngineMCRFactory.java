package edu.meldator.startEngine;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.io.Serializable;

/**
 * This class is an MCR factory suitable for calling a single application per instance.
 * <p>
 * It can be used to obtain a single MWMCR object reference ({@link com.mathworks.toolbox.javabuilder.internal.MWMCR}).
 *<p>
 */
public class StartEngineMCRFactory implements Serializable
{
    private static final String sComponentId = "startEngine_82b20357-681b-4943-9b48-ad0d1871e806";

    private static final String sComponentName = "startEngine";

    /**
     * By default the CTF is read through this class's class loader and extracted to the cache.
     */
    private static final MWComponentOptions sDefaultComponentOptions =
        new MWComponentOptions(new Object[]{ MWCtfExtractLocation.EXTRACT_TO_CACHE,
                                                new MWCtfClassLoaderSource(StartEngineMCRFactory.class) });

    /*
     * empty private constructor to prevent class instantiation.
     */
    private StartEngineMCRFactory()
    {

    }

    /**
     Instantiate a single MCR.
     @param componentOptions MCR component options
     @return The MCR instance
     @throws MWException if an MCR instance cannot be obtained
    */
 
    public static MWMCR newInstance(MWComponentOptions componentOptions) throws MWException
    {
        // A null componentOptions throws NullPointerException here. Only a missing CTF source is
        // filled in; every other caller setting is kept.
        if (null == componentOptions.getCtfSource()) {
            // Copied first so the caller's options object is not modified.
            componentOptions = new MWComponentOptions(componentOptions);
            componentOptions.setCtfSource(sDefaultComponentOptions.getCtfSource());
        }

        return MWMCR.newInstance(componentOptions, StartEngineMCRFactory.class, sComponentName,
                                 sComponentId, new int[]{9,13,0});
    }
    
    /**
     Instantiate a single MCR.
     @return The MCR instance
     @throws MWException if an MCR instance cannot be obtained
    */
    public static MWMCR newInstance() throws MWException
    {
        return newInstance(sDefaultComponentOptions);
    }
}
