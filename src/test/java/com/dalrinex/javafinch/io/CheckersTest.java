/*
 * Tests checker selection. The contents of -checker_config_file decide which alarm-kind
 * directories the per-class analysis writes, and the two facade mains print the checker map and
 * the names they loaded. restore() resets the shared Config after each test, as in LauncherTest.
 * run() writes the checker text to a temp file, analyzes the class root, and saves the printed
 * output in lastOutput for the checks that follow.
 */
package com.dalrinex.javafinch.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalrinex.javafinch.Samples;
import com.dalrinex.javafinch.core.Config;
import com.dalrinex.javafinch.core.SemanticEngine;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;

public class CheckersTest {

    @After
    public void restore() {
        new SemanticEngine().parseArguments(new String[0]);
        Config.instance.setExcludedClasses(CheckerLoader.instance.getDefaultCheckers());
    }

    /** -checker_config_file decides which alarm kinds get files; no known name: no files; no name: no run. */
    @Test
    public void checkerConfigSelectsAlarmFiles() throws Exception {
        File classes = Samples.compile("samples/src");
        File root = Files.createTempDirectory("jf-root").toFile();
        new File(root, "sample").mkdirs();
        // The root holds only the NullSamples and Resources class files, placed under sample/.
        for (String name : new String[] {"NullSamples", "Resources"}) {
            Files.copy(new File(classes, "sample/" + name + ".class").toPath(), new File(root, "sample/" + name + ".class").toPath());
        }

        File leakOnly = run(root, "# only leaks\nRESOURCE_LEAK\n");
        // Only the RESOURCE_LEAK directory appears, so null-dereference alarms from NullSamples
        // get no file.
        assertArrayEquals(new String[] {"RESOURCE_LEAK"}, new File(leakOnly, "defaultProject/semantic").list());
        assertTrue(new File(leakOnly, "defaultProject/semantic/RESOURCE_LEAK").list().length > 0);

        // Indented comment lines and whitespace-only lines are skipped, and leading spaces before
        // a name are ignored.
        File indented = run(root, "  # indented comment\n \n  RESOURCE_LEAK\n");
        assertArrayEquals(new String[] {"RESOURCE_LEAK"}, new File(indented, "defaultProject/semantic").list());

        File unknown = run(root, "DEAD_LOCK\n");
        // An unknown name produces no output directory, yet the run still prints its
        // null-dereference alarm.
        assertFalse(unknown.exists());
        assertTrue(lastOutput, lastOutput.contains("ALARM: NULL_DEREFERENCE["));

        File none = run(root, "# nothing enabled\n\n");
        assertFalse(none.exists());
        // With only comments, no output directory is written, no soot arguments are printed and no
        // alarm appears, so the analysis never ran.
        assertFalse(lastOutput, lastOutput.contains("sootArgs") || lastOutput.contains("ALARM:"));
    }

    /** CheckerFacade.main prints the checker map and which kinds the enabled checkers turn on. */
    @Test
    public void checkerFacadeMainPrintsMapAndEnabledKinds() {
        // Only NULL_RETURN is enabled; the output is one line for the map followed by three
        // boolean lines.
        Config.instance.setExcludedClasses((scala.collection.immutable.Set) scala.Predef$.MODULE$.Set().apply(scala.Predef$.MODULE$.wrapRefArray(new Object[] {"NULL_RETURN"})));
        List<String> lines = Arrays.asList(Samples.console(() -> CheckerFacade.main(new String[0])).split("\n"));
        assertEquals(4, lines.size());
        assertTrue(lines.get(0), lines.get(0).contains("NULL_DEREFERENCE -> Set(FORWARD_NULL, NULL_RETURN)")
                && lines.get(0).contains("RESOURCE_LEAK -> Set(RESOURCE_LEAK)"));
        assertEquals(Arrays.asList("true", "false", "false"), lines.subList(1, 4));
    }

    /** CheckerLoaderFacade.main loads checker.conf from the working directory and lists the names it read. */
    @Test
    public void checkerLoaderFacadeMainListsCheckerConf() throws Exception {
        File conf = new File(System.getProperty("user.dir"), "checker.conf");
        // Any existing checker.conf in the working directory is saved and restored in finally, or
        // deleted if there was none, so the test leaves the directory as it found it.
        byte[] existing = conf.exists() ? Files.readAllBytes(conf.toPath()) : null;
        try {
            Files.write(conf.toPath(), "# comment\nNULL_RETURN on\n\nRESOURCE_LEAK\n".getBytes());
            new SemanticEngine().parseArguments(new String[0]);
            String out = Samples.console(() -> CheckerLoaderFacade.main(new String[0]));
            assertTrue(out, out.contains("MSG: Loading checker config file success.\n"));
            String list = out.substring(out.indexOf("== Checker list ==\n"), out.indexOf("== End of Checker list =="));
            assertTrue(list, list.contains("NULL_RETURN\n") && list.contains("RESOURCE_LEAK\n"));
            // The trailing "on" is dropped from "NULL_RETURN on", comment lines are not listed,
            // and FORWARD_NULL is absent, so only the names read from the file appear.
            assertFalse(list, list.contains("FORWARD_NULL") || list.contains("on") || list.contains("comment"));
        } finally {
            if (existing == null) {
                conf.delete();
            } else {
                Files.write(conf.toPath(), existing);
            }
        }
    }

    /**
     * Written by each run call and read by the assertions right after it.
     */
    private String lastOutput;

    /** Runs the per-class analysis of root with the given checker file; returns its output dir. */
    private File run(File root, String checkers) throws Exception {
        File conf = File.createTempFile("jf-checkers", ".conf");
        Files.write(conf.toPath(), checkers.getBytes());
        // "out" does not exist before the run, so exists() tells whether the run wrote any alarm
        // files.
        File out = new File(Files.createTempDirectory("jf-out").toFile(), "out");
        lastOutput = Samples.run("-cp_root", root.getPath(), "-checker_config_file", conf.getPath(), "-output_dir", out.getPath());
        return out;
    }
}
