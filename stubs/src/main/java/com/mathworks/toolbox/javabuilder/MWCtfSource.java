/* Stand-in for the MATLAB Runtime's Java API. */
package com.mathworks.toolbox.javabuilder;

/**
 * Where the runtime reads a component's deployable archive from; toString tells where it looks.
 */
public interface MWCtfSource
{
    /**
     * @param archiveName File name of the archive, such as <code>startEngine.ctf</code>
     * @return Whether this source holds the archive
     */
    boolean contains(String archiveName);
}
