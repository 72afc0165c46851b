package com.dalrinex.javafinch.resolution;

import static org.junit.Assert.assertEquals;

import com.dalrinex.javafinch.Samples;
import com.dalrinex.javafinch.analysis.Analyzer2;
import com.dalrinex.javafinch.analysis.SummaryMap;
import com.dalrinex.javafinch.xml.AlarmNode;
import java.io.File;
import java.util.Arrays;
import org.junit.BeforeClass;
import org.junit.Test;
import scala.None$;
import scala.Some;
import scala.Tuple2;

/** NULL_DEREFERENCE alarms from analyzeGraph across calls within one class. */
public class NullDerefTest {
    private static File classes;

    @BeforeClass
    public static void compile() throws Exception {
        classes = Samples.compile("src/test/resources/analysis");
    }

    private static Tuple2 analyze(String className) {
        return Analyzer2.instance.analyzeGraph(Samples.translate(classes, className), new Some(SummaryMap.current()), None$.MODULE$);
    }

    @Test
    public void parameterDereferencedInCalleeThatGetsAnObject() {
        // deref(p) { return p.f; } called as deref(new PassObject()): the parameter's dereference waits for the caller
        assertEquals(Arrays.asList(), AlarmsFound.of(analyze("calls.PassObject")));
    }

    @Test
    public void alarmInCalledMethodReportedOnce() {
        // Once.inner dereferences a null constant on one path; Once.outer calls inner(0).
        Tuple2 result = analyze("calls.Once");
        assertEquals(Arrays.asList("NULL_DEREFERENCE inner:12"), AlarmsFound.of(result));
        AlarmNode alarm = (AlarmNode) ((scala.collection.Iterable) result._2()).head();
        assertEquals(alarm.getEntries().toString(), 1, alarm.getEntries().size());
    }
}
