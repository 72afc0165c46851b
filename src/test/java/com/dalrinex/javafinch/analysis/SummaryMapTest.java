/*
 * Checks that a summary map survives being written to a file and read back. calls.Holder is
 * analyzed, its map is saved to a temporary file and loaded with SummaryMapObject.loadFile.
 * calls.Caller is then analyzed with only the loaded map as its starting summaries. The expected
 * alarm can only come from Holder's pending dereference, now firing at the caller.
 */
package com.dalrinex.javafinch.analysis;

import static org.junit.Assert.assertEquals;

import com.dalrinex.javafinch.Samples;
import com.dalrinex.javafinch.resolution.AlarmsFound;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Test;
import scala.None$;
import scala.Some;
import scala.Tuple2;

public class SummaryMapTest {
    @Test
    public void savedSummaryKeepsPendingDereference() throws Exception {
        File classes = Samples.compile("src/test/resources/analysis");
        // Holder.deref(p) dereferences p: its summary holds a pending NullDeref.
        SummaryMap holder = (SummaryMap) Analyzer2.instance.analyzeGraph(Samples.translate(classes, "calls.Holder"),
                new Some(SummaryMap.current()), None$.MODULE$)._1();
        // A fresh temporary directory keeps the file apart from other runs.
        String file = new File(Files.createTempDirectory("javafinch-summary").toFile(), "summary.bin").getPath();
        holder.save(file);
        // get() throws if the load returned None, so a failed read fails the test instead of going
        // on with an empty map.
        SummaryMap loaded = (SummaryMap) SummaryMapObject.instance.loadFile(file).get();

        // Caller.passNull() passes null to Holder.deref, known only through the loaded map.
        Tuple2 result = Analyzer2.instance.analyzeGraph(Samples.translate(classes, "calls.Caller"), new Some(loaded), None$.MODULE$);
        // Exactly one alarm is expected, no more and no fewer.
        assertEquals(Arrays.asList("NULL_DEREFERENCE deref:8"), AlarmsFound.of(result));
    }
}
