package com.dalrinex.javafinch.resolution;

import static org.junit.Assert.assertEquals;

import com.dalrinex.javafinch.Samples;
import com.dalrinex.javafinch.analysis.Analyzer2;
import com.dalrinex.javafinch.analysis.PreAnalysisCache;
import com.dalrinex.javafinch.analysis.SummaryMap;
import com.dalrinex.javafinch.xml.AlarmNode;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import scala.None$;
import scala.Option;
import scala.Predef$;
import scala.Some;
import scala.Tuple2;
import scala.collection.immutable.List$;

/** NULL_DEREFERENCE alarms from analyzeGraph, each rule with its safe variant (samples/src/sample/NullSamples). */
public class NullDerefTest {
    private static File classes;
    private static List<String> nullSamples;

    @BeforeClass
    public static void analyze() throws Exception {
        classes = Samples.compile("samples/src", "src/test/resources/analysis");
        nullSamples = AlarmsFound.of(analyze("sample.NullSamples", None$.MODULE$));
    }

    private static Tuple2 analyze(String className, Option global) {
        return Analyzer2.instance.analyzeGraph(Samples.translate(classes, className), new Some(SummaryMap.current()), global);
    }

    /** The alarms found in the given methods of NullSamples. */
    private static List<String> in(String... methods) {
        List<String> found = new ArrayList<String>();
        for (String alarm : nullSamples) {
            for (String method : methods) {
                if (alarm.contains(" " + method + ":")) {
                    found.add(alarm);
                }
            }
        }
        return found;
    }

    @Test
    public void nullConstantDereferenced() {
        // s = null joins s = new NullSamples() before s.f
        assertEquals(Arrays.asList("NULL_DEREFERENCE constNull:12"), in("constNull", "constNullSafe"));
    }

    @Test
    public void comparedWithNullThenDereferenced() {
        assertEquals(Arrays.asList("NULL_DEREFERENCE checked:30"), in("checked", "checkedSafe"));
    }

    @Test
    public void nullReturnedByCallee() throws Exception {
        // maybe(0).f, with maybe analysed in the same class
        assertEquals(Arrays.asList("NULL_DEREFERENCE useReturn:60"), in("useReturn", "useReturnSafe"));
        // Lib.find(key).toString(), with find known only from the pre-analysis
        String repo = Files.createTempDirectory("javafinch-repo").toString();
        PreAnalysisCache.instance.saveCache(List$.MODULE$.apply(Predef$.MODULE$.wrapRefArray(
                new Object[] {new File(classes, "sample/Lib.class").getPath()})), repo);
        Option global = new Some(((Tuple2) PreAnalysisCache.instance.loadCache(repo).get())._2());
        assertEquals(Arrays.asList("NULL_DEREFERENCE describe:6"), AlarmsFound.of(analyze("sample.Client", global)));
    }

    @Test
    public void parameterDereferencedInCalleeThatGetsNull() {
        // deref(p) { return p.f; } called as deref(null): the alarm is at the callee's dereference
        assertEquals(Arrays.asList("NULL_DEREFERENCE deref:8"), AlarmsFound.of(analyze("calls.PassNull", None$.MODULE$)));
        assertEquals(Arrays.asList(), AlarmsFound.of(analyze("calls.PassObject", None$.MODULE$)));
    }

    @Test
    public void alarmInCalledMethodReportedOnce() {
        // Once.inner dereferences a null constant on one path; Once.outer calls inner(0).
        Tuple2 result = analyze("calls.Once", None$.MODULE$);
        assertEquals(Arrays.asList("NULL_DEREFERENCE inner:12"), AlarmsFound.of(result));
        AlarmNode alarm = (AlarmNode) ((scala.collection.Iterable) result._2()).head();
        assertEquals(alarm.getEntries().toString(), 1, alarm.getEntries().size());
    }
}
