/*
 * Checks MatlabUtil by what the runtime prints: each accepted call writes one line of the form
 * name(arguments) to standard output, which each test captures and compares. Output is redirected
 * into a buffer before each test. Afterwards it is restored and disposeAllInstances runs, so later
 * tests start without live instances.
 */
package edu.meldator.startEngine;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWException;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

public class MatlabUtilTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Holds the real System.out so restore can put it back.
     */
    private final PrintStream stdout = System.out;
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    @Before
    public void capture()
    {
        // Autoflush makes each println reach the buffer at once.
        System.setOut(new PrintStream(printed, true));
    }

    @After
    public void restore()
    {
        System.setOut(stdout);
        MatlabUtil.disposeAllInstances();
    }

    private String output()
    {
        // Normalizes line endings so expected strings can use \n on any platform.
        return printed.toString().replace(System.lineSeparator(), "\n");
    }

    @Test
    public void startEngineReachesTheRuntimeInEachForm() throws MWException
    {
        MatlabUtil util = new MatlabUtil();
        util.startEngine(new ArrayList<Object>(), Arrays.asList("alpha", new double[]{1, 2}));
        util.startEngine(new Object[0], new Object[]{"beta", 3});
        assertEquals(0, util.startEngine("gamma", new int[]{4, 5}).length);
        // deepToString prints the double array as [1.0, 2.0] and the int array as [4, 5], and the
        // outer brackets of the argument list are stripped.
        assertEquals("startEngine(alpha, [1.0, 2.0])\nstartEngine(beta, 3)\nstartEngine(gamma, [4, 5])\n",
                     output());
    }

    @Test
    public void archiveIsReadFromTheGivenFolder() throws Exception
    {
        // An empty file is enough, since the folder source only checks that the file exists.
        folder.newFile("startEngine.ctf");
        new MatlabUtil(folder.getRoot().getPath()).startEngine("alpha", "beta");
        assertEquals("startEngine(alpha, beta)\n", output());
        // A fresh folder has no startEngine.ctf, so construction fails.
        assertThrows(MWException.class, () -> new MatlabUtil(folder.newFolder().getPath()));
    }

    @Test
    public void missingSourceIsFilledInOnACopy() throws MWException
    {
        MWComponentOptions options = new MWComponentOptions();
        new MatlabUtil(options).startEngine();
        assertEquals("startEngine()\n", output());
        assertNull(options.getCtfSource());
    }

    @Test
    public void callsBeyondTheSignatureThrow() throws MWException
    {
        MatlabUtil util = new MatlabUtil();
        // Three inputs exceed the signature's input limit.
        assertThrows(MWException.class, () -> util.startEngine(1, 2, 3));
        // A one-slot first array asks for more outputs than the signature allows.
        assertThrows(MWException.class, () -> util.startEngine(new Object[1], new Object[]{1}));
        // The checks throw before anything is printed.
        assertEquals("", output());
    }

    @Test
    public void disposedInstancesRefuseCalls() throws MWException
    {
        MatlabUtil disposed = new MatlabUtil();
        MatlabUtil first = new MatlabUtil();
        MatlabUtil second = new MatlabUtil();
        disposed.dispose();
        assertThrows(MWException.class, () -> disposed.startEngine(1, 2));
        MatlabUtil.disposeAllInstances();
        assertThrows(MWException.class, () -> first.startEngine(1, 2));
        assertThrows(MWException.class, () -> second.startEngine(1, 2));
    }
}
