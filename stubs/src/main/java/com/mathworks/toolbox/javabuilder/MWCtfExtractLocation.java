/* Stand-in for the MATLAB Runtime's Java API. */
package com.mathworks.toolbox.javabuilder;

/**
 * Where the runtime extracts the archive to. The stand-in extracts nothing, so the location is
 * accepted and not acted on.
 */
public class MWCtfExtractLocation
{
    /** The runtime's own cache folder. */
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE = new MWCtfExtractLocation(null);

    public MWCtfExtractLocation(String location)
    {
    }
}
