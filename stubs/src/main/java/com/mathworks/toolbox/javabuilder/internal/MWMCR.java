/* Stand-in for the MATLAB Runtime's Java API. It finds the archive and checks each call against
 * the function's signature, then prints the call in place of running the MATLAB code. */
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfSource;
import com.mathworks.toolbox.javabuilder.MWException;

import java.util.Arrays;
import java.util.List;

/**
 * One runtime instance started on a component's archive.
 */
public class MWMCR
{
    private volatile boolean fDisposed;

    private MWMCR()
    {
    }

    public static MWMCR newInstance(MWComponentOptions options, Class<?> componentClass,
                                    String componentName, String componentId, int[] version)
    throws MWException
    {
        String archiveName = componentName + ".ctf";
        MWCtfSource source = options.getCtfSource();
        if (!source.contains(archiveName)) {
            throw new MWException("Cannot find " + archiveName + " in " + source);
        }
        return new MWMCR();
    }

    public void invoke(List lhs, List rhs, MWFunctionSignature signature) throws MWException
    {
        if (fDisposed) {
            throw new MWException("The runtime instance has been disposed");
        }
        if (rhs.size() > signature.fMaxInputs) {
            throw new MWException("Too many input arguments");
        }
        if (lhs.size() > signature.fMaxOutputs) {
            throw new MWException("Too many output arguments");
        }
        String inputs = Arrays.deepToString(rhs.toArray());
        System.out.println(signature.fName + "(" + inputs.substring(1, inputs.length() - 1) + ")");
    }

    public static List getRhsCompat(Object[] rhs, MWFunctionSignature signature)
    {
        return Arrays.asList(rhs);
    }

    public void dispose()
    {
        fDisposed = true;
    }
}
