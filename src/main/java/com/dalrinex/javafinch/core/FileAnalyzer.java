/*
 * Runs the per-file pipeline. analyze resolves the target file's class name, then runs a timed
 * "Preprocessing" step through Preprocessor over the prefix names plus that class. A timed
 * "Analyzing" step through MapEntryLookup then combines the resulting summary map, the engine's
 * resolved source and an optional classpath value, and any findings are reported to the same
 * engine. apply adapts analyze to a Scala one-argument function.
 */
package com.dalrinex.javafinch.core;

import scala.Option;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.SeqLike;
import scala.collection.TraversableOnce;
import scala.collection.immutable.List;
import scala.collection.immutable.List$;
import scala.collection.immutable.Map;
import scala.reflect.ClassManifest$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

public final class FileAnalyzer extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    private final SemanticEngine engine;
    private final List prefixes;

    public final void analyze(String targetFile) {
        engine.getLogger().logInfo(new AnalyzingFileMessage(this, targetFile));
        // Option.get throws if no summary file is configured; when no class name resolves, the
        // call returns before any timed work runs.
        Option clazzEntry = engine.classNameFrom((String) Config.instance.getSummaryFile().get(), targetFile);
        if (clazzEntry.isEmpty())
            return;
        Object clazzName = clazzEntry.get();
        // The class name goes after the prefixes, so prefixes (a, b) and name C give the array [a,
        // b, C].
        String[] classes = (String[]) ((TraversableOnce) ((SeqLike) prefixes).$colon$plus(clazzName,
                List$.MODULE$.canBuildFrom())).toArray(ClassManifest$.MODULE$.classType(String.class));
        Map summaries = (Map) TimerService.instance.timeBlock("Preprocessing", new Preprocessor(this, classes));
        Option rights = engine.resolveSource();
        Option cpPair = Config.instance.getCpRoot()
                .flatMap(new OptionLookup(this)).map(new SecondElementSelector(this));
        Option matches = (Option) TimerService.instance.timeBlock("Analyzing",
                new MapEntryLookup(this, clazzEntry, summaries, rights, cpPair));
        // Only the second element of the match pair is reported, and nothing is reported when the
        // lookup finds no match.
        if (!matches.isEmpty())
            engine.reportFindings((scala.collection.Iterable) ((Tuple2) matches.get())._2());
    }

    public SemanticEngine getEngine() {
        return engine;
    }

    public final Object apply(Object targetFile) {
        analyze((String) targetFile);
        return BoxedUnit.UNIT;
    }

    public FileAnalyzer(final SemanticEngine engine, final List prefixes) {
        if (engine == null) {
            throw new NullPointerException();
        }
        this.engine = engine;
        this.prefixes = prefixes;
    }
}
