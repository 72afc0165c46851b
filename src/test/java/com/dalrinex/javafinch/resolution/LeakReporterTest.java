package com.dalrinex.javafinch.resolution;

import static org.junit.Assert.assertEquals;

import com.dalrinex.javafinch.Samples;
import com.dalrinex.javafinch.analysis.Analyzer2;
import com.dalrinex.javafinch.analysis.SummaryMap;
import java.util.Arrays;
import org.junit.Test;
import scala.None$;
import scala.Some;

public class LeakReporterTest {
    @Test
    public void streamLeftOpenOnOnePath() throws Exception {
        // leak closes its stream only when n > 0; closed closes it on every path; open returns it.
        assertEquals(Arrays.asList("RESOURCE_LEAK leak:15"), AlarmsFound.of(Analyzer2.instance.analyzeGraph(
                Samples.translate(Samples.compile("samples/src"), "sample.Resources"), new Some(SummaryMap.current()), None$.MODULE$)));
    }
}
