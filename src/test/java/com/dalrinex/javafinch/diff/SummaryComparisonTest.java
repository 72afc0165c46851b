/*
 * Tests the summary comparison mode. dump() compiles each version under samples/diff and runs a
 * whole-program analysis of sample.Shapes into its own summary file. The two files are then given
 * as old and new, and the printed report is checked section by section. section() gathers the
 * indented lines under a header into a set, so the checks do not depend on print order. With
 * -compare_by_name the report lists deleted and created methods instead, and swapping old and new
 * swaps those two lists.
 */
package com.dalrinex.javafinch.diff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalrinex.javafinch.Samples;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class SummaryComparisonTest {

    /** compares the summaries dumped from samples/diff v1 and v2. */
    @Test
    public void comparesDumpedSummaries() throws Exception {
        String old = dump("samples/diff/v1");
        String neu = dump("samples/diff/v2");

        String out = Samples.run("-old_summary_file", old, "-new_summary_file", neu);
        // v1 has five methods (same, <init>, reworded, callee, gone); v2 drops gone, which leaves
        // four.
        assertTrue(out, out.contains("Total number of methods in an old SummaryMap: 5\n"));
        assertTrue(out, out.contains("Total number of methods in a new SummaryMap : 4\n"));
        assertEquals(set("sample.Shapes.same(int) <> sample.Shapes.same(int)", "sample.Shapes.<init>() <> sample.Shapes.<init>()"),
                section(out, "Total number of syntactically identical methods"));
        // reworded differs in text but means the same.
        assertEquals(set("sample.Shapes.reworded(int) <> sample.Shapes.reworded(int) = 1.0"),
                section(out, "Total number of semantically identical methods (threshold = 1.0)"));
        // This uses contains and not equality, so other changed methods may also be listed in this
        // section.
        assertTrue(out, section(out, "Total number of essentially changed methods (threshold = 1.0)")
                .contains("sample.Shapes.callee(int) <> sample.Shapes.callee(int) = DIFFERENT_CALLEE"));

        String byName = Samples.run("-old_summary_file", old, "-new_summary_file", neu, "-compare_by_name");
        assertTrue(byName, byName.contains("Deleted methods (1):\nsample.Shapes.gone(int)\nCreated methods (0):"));
        String reversed = Samples.run("-old_summary_file", neu, "-new_summary_file", old, "-compare_by_name");
        assertTrue(reversed, reversed.contains("Deleted methods (0):\nCreated methods (1):\nsample.Shapes.gone(int)"));
        // A missing summary file: see LauncherTest.modeChoice.
    }

    private static String dump(String sources) throws Exception {
        File classes = Samples.compile(sources);
        // Each dump goes into its own new temp directory, so the two versions never overwrite each
        // other.
        File file = new File(Files.createTempDirectory("jf-sum").toFile(), "summary.bin");
        Samples.run("-cp", classes.getPath(), "sample.Shapes", "-summary_dump_file", file.getPath());
        return file.getPath();
    }

    /** The indented lines printed under the line starting with header. */
    private static Set<String> section(String out, String header) {
        Set<String> lines = new HashSet<String>();
        // A header line turns collection on, later lines indented by two spaces are added trimmed,
        // and any other line turns it off. For example, "Header", "  a", "  b", "Next" gives {a,
        // b}.
        boolean in = false;
        for (String line : out.split("\n")) {
            if (line.startsWith(header)) {
                in = true;
            } else if (in && line.startsWith("  ")) {
                lines.add(line.trim());
            } else {
                in = false;
            }
        }
        return lines;
    }

    private static Set<String> set(String... items) {
        return new HashSet<String>(Arrays.asList(items));
    }
}
