package com.dalrinex.javafinch.analysis;

import static org.junit.Assert.assertTrue;

import com.dalrinex.javafinch.Samples;
import com.dalrinex.javafinch.analysis.expression.Literal;
import com.dalrinex.javafinch.expr.MethodSig;
import com.dalrinex.javafinch.expr.types.IntTypeIr;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import scala.Option;
import scala.Predef$;
import scala.Tuple2;
import scala.collection.immutable.List;
import scala.collection.immutable.List$;

public class PreAnalysisCacheTest {
    @Test
    public void nullReturnRecordedAndReloaded() throws Exception {
        File classes = Samples.compile("samples/src");
        String repo = Files.createTempDirectory("javafinch-repo").toString();
        List files = List$.MODULE$.apply(Predef$.MODULE$.wrapRefArray(new Object[] {
            new File(classes, "sample/Lib.class").getPath(), new File(classes, "sample/Client.class").getPath()}));
        PreAnalysisCache.instance.saveCache(files, repo);
        assertTrue(new File(repo, "classHierarchy.bin").isFile());
        assertTrue(new File(repo, "globalSummary.bin").isFile());

        Option loaded = PreAnalysisCache.instance.loadCache(repo);
        assertTrue(loaded.isDefined());
        SummaryMap global = (SummaryMap) ((Tuple2) loaded.get())._2();
        List intParam = List$.MODULE$.apply(Predef$.MODULE$.wrapRefArray(new Object[] {IntTypeIr.instance}));
        // Lib.find(int) may return null; Client.describe(int) never does.
        scala.collection.immutable.Set find = global.getElements(new MethodSig("sample.Lib", "find", intParam));
        assertTrue(find.toString(), !find.isEmpty()
                && ((Summary) find.head()).getEnv().getReturnValue().get() instanceof Literal);
        assertTrue(global.getElements(new MethodSig("sample.Client", "describe", intParam)).isEmpty());
    }
}
