/* Stand-in for the MATLAB Runtime's Java API. */
package com.mathworks.toolbox.javabuilder;

/**
 * Reads the archive as a resource beside the given class, through its class loader.
 */
public class MWCtfClassLoaderSource implements MWCtfSource
{
    private final Class<?> fClass;

    public MWCtfClassLoaderSource(Class<?> cls)
    {
        fClass = cls;
    }

    public boolean contains(String archiveName)
    {
        return fClass.getResource(archiveName) != null;
    }

    @Override
    public String toString()
    {
        return "resources beside " + fClass.getName();
    }
}
