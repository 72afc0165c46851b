/*
 * Runs the tool end to end through Samples.run on classes compiled from samples/src, then checks
 * printed output, written files and loaded summaries. compile() runs once before the tests. It
 * builds the full class root, which also holds a module-info.class, and two roots with a single
 * class each. With those roots, Client can be analyzed without Lib's code, or Lib without
 * Client's. The tests cover four features: whole-program summary dumps, a pre-analysis repo read
 * by a later run, a run seeded from a scaffold summary file, and debug levels with a log file.
 * Every path a test writes to comes from a fresh tempDir.
 */
package com.dalrinex.javafinch.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalrinex.javafinch.Samples;
import com.dalrinex.javafinch.analysis.ContextStore;
import com.dalrinex.javafinch.analysis.PreAnalysisCache;
import com.dalrinex.javafinch.analysis.SummaryMap;
import com.dalrinex.javafinch.analysis.SummaryMapObject;
import com.dalrinex.javafinch.expr.MethodSig;
import com.dalrinex.javafinch.expr.types.IntTypeIr;
import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;
import javax.tools.ToolProvider;
import org.junit.BeforeClass;
import org.junit.Test;
import scala.Console$;
import scala.Option;
import scala.Predef$;
import scala.Tuple2;
import scala.collection.JavaConversions;
import scala.collection.immutable.List$;

public class JobsTest {
    /**
     * Set by compile before any test runs; only() copies its class files from here, so it must be
     * assigned before the roots below are built.
     */
    private static File classes;
    private static File clientOnly;
    private static File libOnly;

    @BeforeClass
    public static void compile() throws Exception {
        classes = Samples.compile("samples/src");
        // A modular project's class root also holds module-info.class, which names no superclass.
        ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", classes.getPath(), "src/test/resources/modular/module-info.java");
        // These roots let a run see Client without Lib, or Lib without Client, so any knowledge of
        // the missing class must come from a repo or a summary file.
        clientOnly = only("Client");
        libOnly = only("Lib");
    }

    /** whole-program analysis saves the summary map; its alarms are not reported. */
    @Test
    public void wholeProgramDumpsSummaries() throws Exception {
        // Two tempDir calls put the dump and the output dir in separate directories; the dump's
        // parent "sub" does not exist beforehand.
        File dump = new File(tempDir(), "sub/summary.bin");
        File out = new File(tempDir(), "out");
        String printed = Samples.run("-cp", classes.getPath(), "sample.NullSamples", "-summary_dump_file", dump.getPath(),
                "-output_dir", out.getPath());

        // loadFile yields a Scala Option; isDefined means the dump could be read back as a
        // SummaryMap.
        Option loaded = SummaryMapObject.instance.loadFile(dump.getPath());
        assertTrue(loaded.isDefined());
        Set<String> methods = new HashSet<String>();
        // The entry keys are method signatures whose toString has the form "class.method(params)",
        // matching the strings checked below.
        for (Object sig : JavaConversions.asJavaIterable(((SummaryMap) loaded.get()).getEntries().keys())) {
            methods.add(sig.toString());
        }
        assertTrue(methods.toString(), methods.contains("sample.NullSamples.constNull(int)")
                && methods.contains("sample.NullSamples.maybe(int)") && methods.contains("sample.NullSamples.<init>()"));
        // Even with -output_dir given, a whole-program run neither prints alarms nor creates the
        // output directory.
        assertFalse(printed, printed.contains("ALARM:"));
        assertFalse(out.exists());
    }

    /** -pre exports the repo; a later run of Client alone sees Lib.find's null through -repo_dir only. */
    @Test
    public void preAnalysisExportFeedsLaterRuns() throws Exception {
        File repo = tempDir();
        // With -pre, the run only exports the class hierarchy and global summaries into repo_dir;
        // the two files are checked next.
        Samples.run("-cp_root", classes.getPath(), "-pre", "-repo_dir", repo.getPath());
        assertTrue(new File(repo, "classHierarchy.bin").isFile());
        assertTrue(new File(repo, "globalSummary.bin").isFile());
        // Only methods that may return null are recorded: Client.describe never does.
        SummaryMap global = (SummaryMap) ((Tuple2) PreAnalysisCache.instance.loadCache(repo.getPath()).get())._2();
        // The key for describe(int) is built as a Scala List holding the single IntTypeIr
        // parameter type.
        assertTrue(global.getElements(new MethodSig("sample.Client", "describe",
                List$.MODULE$.apply(Predef$.MODULE$.wrapRefArray(new Object[] {IntTypeIr.instance})))).isEmpty());

        File out = tempDir();
        // clientOnly holds no Lib.class, so the null returned by find can only reach this run
        // through the repo.
        String with = Samples.run("-cp_root", clientOnly.getPath(), "-repo_dir", repo.getPath(), "-output_dir", out.getPath());
        assertTrue(with, with.contains("NULL_DEREFERENCE[") && with.contains("at describe(Client.java):6")
                && with.contains("Call to find()"));
        // Exactly one alarm file is written, under defaultProject/semantic/NULL_DEREFERENCE.
        assertTrue(new File(out, "defaultProject/semantic/NULL_DEREFERENCE").list().length == 1);

        // The same run without -repo_dir finds nothing, so the alarm above came from the repo
        // alone.
        String without = Samples.run("-cp_root", clientOnly.getPath());
        assertFalse(without, without.contains("ALARM:"));
    }

    /** -scaffold_file starts a run from a saved summary map (Lib's, dumped by a whole-program run). */
    @Test
    public void scaffoldFileSuppliesSummaries() throws Exception {
        // Each run is a new process, whose context ids start from 0.
        File libSummary = new File(tempDir(), "lib.bin");
        // Resetting before each of the two in-process runs lets both number contexts from 0, so
        // the loaded callee's ids and the caller's own ids overlap.
        ContextStore.INSTANCE.setCounter(0);
        Samples.run("-cp", classes.getPath(), "sample.Lib", "-summary_dump_file", libSummary.getPath());

        ContextStore.INSTANCE.setCounter(0);
        File outDir = tempDir();
        String out = Samples.run("-cp_root", clientOnly.getPath(), "-scaffold_file", libSummary.getPath(),
                "-output_dir", outDir.getPath());
        assertTrue(out, out.contains("NULL_DEREFERENCE[") && out.contains("at describe(Client.java):6")
                && out.contains("Call to find()"));
        // The caller's context keeps its own id beside the loaded callee's, so its events stay in the file.
        File xmlDir = new File(outDir, "defaultProject/semantic/NULL_DEREFERENCE");
        // Only the first file is read; the earlier assertion found a describe alarm, so at least
        // one file is expected here.
        String xml = new String(Files.readAllBytes(xmlDir.listFiles()[0].toPath()));
        assertTrue(xml, xml.contains("<func>describe</func>") && xml.contains("<tag>Dereferencing $stack0</tag>"));
    }

    /** -debug_level 3 prints each method's IR and INFO lines, 4 adds DEBUG lines; -log_file takes the output. */
    @Test
    public void debugLevelAndLogFile() throws Exception {
        File log = new File(tempDir(), "run.log");
        // The try/finally restores Scala Console's err stream to System.err, so the -log_file
        // redirection does not outlive this run even if the assertion fails.
        try {
            String printed = Samples.run("-cp_root", libOnly.getPath(), "-debug_level", "3", "-log_file", log.getPath());
            // With a log file, INFO and MSG lines go there and not to the captured output.
            assertFalse(printed, printed.contains("INFO:") || printed.contains("MSG:"));
        } finally {
            Console$.MODULE$.setErr(System.err);
        }
        String logged = new String(Files.readAllBytes(log.toPath()));
        // Level 3 writes the IR, such as the "return NULL" statement tagged with its source line,
        // and INFO lines into the log.
        assertTrue(logged, logged.contains("INFO: Analyzing file") && logged.contains("return NULL /*Lib.java:9"));
        assertFalse(logged, logged.contains("DEBUG:"));

        // Level 4 with no -log_file prints DEBUG lines, including the per-method run line, to the
        // captured output.
        String debug = Samples.run("-cp_root", libOnly.getPath(), "-debug_level", "4");
        assertTrue(debug, debug.contains("DEBUG: Run ::::: sample.Lib.find(int)"));
    }

    /**
     * Each call makes a new, uniquely named directory with the prefix jf-jobs.
     */
    private static File tempDir() throws Exception {
        return Files.createTempDirectory("jf-jobs").toFile();
    }

    /** A class root holding only sample.NAME. */
    private static File only(String name) throws Exception {
        File root = tempDir();
        File dir = new File(root, "sample");
        // Files.copy does not create missing parent directories, so the sample package directory
        // is made first.
        dir.mkdirs();
        Files.copy(new File(classes, "sample/" + name + ".class").toPath(), new File(dir, name + ".class").toPath());
        return root;
    }
}
