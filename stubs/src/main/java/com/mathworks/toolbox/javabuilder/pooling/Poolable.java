/* Stand-in for the MATLAB Runtime's Java API. */
package com.mathworks.toolbox.javabuilder.pooling;

import java.rmi.Remote;

/**
 * The remote type of a pooled component.
 */
public interface Poolable extends Remote
{
}
