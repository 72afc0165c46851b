/*
 * Tests SemanticEngine.parseArguments and the launcher's mode choice. parseArguments writes each
 * known flag into the shared singleton Config.instance and returns the arguments it does not know.
 * Because that state is global, restore() runs after every test: it parses an empty argument list
 * to bring back the defaults and resets the excluded classes to CheckerLoader's default checkers.
 * modeChoice runs the tool with conflicting flags and reads which job ran from the output and the
 * files left behind.
 */
package com.dalrinex.javafinch.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalrinex.javafinch.Samples;
import com.dalrinex.javafinch.io.CheckerLoader;
import java.io.File;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Test;
import scala.Some;

public class LauncherTest {

    @After
    public void restore() {
        // An empty parse resets every flag to its default, as the end of parseArgumentsFillsConfig
        // checks; the excluded classes are reset separately on the next line.
        new SemanticEngine().parseArguments(new String[0]);
        Config.instance.setExcludedClasses(CheckerLoader.instance.getDefaultCheckers());
    }

    /** Each flag lands in the Config field its reader reads; other arguments go to soot in order; a new parse resets. */
    @Test
    public void parseArgumentsFillsConfig() throws Exception {
        File checkers = File.createTempFile("jf-checkers", ".conf");
        // The file lists one checker name, which becomes the one-element set asserted below.
        Files.write(checkers.toPath(), "RESOURCE_LEAK\n".getBytes());
        Config c = Config.instance;
        SemanticEngine engine = new SemanticEngine();
        // Flags that take a value consume the argument after them; -bypass_lwcheck,
        // -compare_by_name and -keep_original_constraints take none.
        String[] rest = engine.parseArguments(new String[] {"-w", "-prj_name", "P", "-cp_root", "CP", "-output_dir", "OUT",
            "-checker_config_file", checkers.getPath(), "-scaffold_file", "SC", "sample.X", "-debug_level", "4",
            "-path_limit", "7", "-summary_limit", "9", "-repo_dir", "REPO", "-summary_dump_file", "DUMP",
            "-old_summary_file", "OLD", "-new_summary_file", "NEW", "-sim_threshold", "0.5", "-bypass_lwcheck",
            "-method_timeout", "1234", "-solver_timeout", "77", "-compare_by_name", "-keep_original_constraints", "-x", "y"});

        // Unknown flags and positional arguments pass through in their original order, and "y"
        // stays after "-x" because an unknown flag consumes nothing.
        assertArrayEquals(new String[] {"-w", "sample.X", "-x", "y"}, rest);
        assertEquals("P", c.getCurrentProject()); // AlarmFileWriter, XmlReportBuilder
        assertEquals(new Some<String>("CP"), c.getSummaryFile()); // runWithClasspath, exportSummary, FileAnalyzer
        assertEquals(new Some<String>("OUT"), c.getOutputFile()); // AlarmsModule, AlarmFileWriter
        // The checker file's names land in the excluded-classes set as a Scala immutable Set.
        assertEquals((scala.collection.immutable.Set) scala.Predef$.MODULE$.Set().apply(scala.Predef$.MODULE$.wrapRefArray(new Object[] {"RESOURCE_LEAK"})), c.getExcludedClasses()); // CheckerNamePredicate
        assertEquals(new Some<String>("SC"), c.getOldSummaryFile()); // resolveSource
        assertEquals(4, c.getLogLevel()); // Logger, TransitionMapper
        assertEquals(7, c.getCurrentPoolSize()); // Analyzer2 path rounds
        assertEquals(9, c.getCurrentQueueSize()); // MethodSummaryCompanion
        assertEquals(new Some<String>("REPO"), c.getCpRoot()); // exportSummary, analyze, FileAnalyzer
        assertEquals(new Some<String>("DUMP"), c.getOutputDir()); // analyze -> SummaryMap.save
        assertEquals(new Some<String>("OLD"), c.getSourceDir()); // Launcher J4
        assertEquals(new Some<String>("NEW"), c.getMainClass()); // Launcher J4
        assertEquals(0.5, c.getScaleFactor(), 0.0); // ThresholdFilter
        // -bypass_lwcheck makes isEnabled false, and with no flag it is true again, as checked
        // after the reset.
        assertFalse(c.isEnabled()); // Constraints lightweight check
        assertEquals(1234L, c.getTimeoutMillis()); // Analyzer2
        assertEquals(77, c.getMaxIterations()); // Constraints solver time limit
        assertTrue(c.isDebugMode()); // SummaryEquivalenceChecker, PairScorer
        assertTrue(c.isStrictMode()); // Summary keeps original constraints

        // A second parse with no arguments must reset values left over from the first parse:
        // project "defaultProject", log level 2, 64 for the pool size, and the boolean flags
        // restored.
        engine.parseArguments(new String[0]);
        assertEquals("defaultProject", c.getCurrentProject());
        assertTrue(c.getOutputFile().isEmpty() && c.getSourceDir().isEmpty() && c.getOutputDir().isEmpty());
        assertEquals(2, c.getLogLevel());
        assertEquals(64, c.getCurrentPoolSize());
        assertTrue(c.isEnabled() && !c.isDebugMode() && !c.isStrictMode());
    }

    /** Both summary flags beat -cp_root (comparison, here of a missing file); -pre without -cp_root is whole-program analysis. */
    @Test
    public void modeChoice() throws Exception {
        File dir = Files.createTempDirectory("jf-mode").toFile();
        // All of -cp_root, -pre and both summary flags are given here. The comparison runs and
        // reports its failure on the missing files, and no classHierarchy.bin is written, so the
        // pre-analysis export did not run.
        String compared = Samples.run("-cp_root", dir.getPath(), "-pre", "-repo_dir", dir.getPath(),
                "-old_summary_file", new File(dir, "missing-a").getPath(), "-new_summary_file", new File(dir, "missing-b").getPath());
        assertTrue(compared, compared.contains("Compute similarity failed"));
        assertFalse(new File(dir, "classHierarchy.bin").exists());

        File dump = new File(dir, "dump.bin");
        // No -cp_root is given, so the run goes down the whole-program path, which is shown by the
        // dump file it writes.
        String whole = Samples.run("-pre", "-repo_dir", dir.getPath(), "-summary_dump_file", dump.getPath());
        assertTrue(whole, dump.isFile());
    }
}
