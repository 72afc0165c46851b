/*
 * Singleton companion for Summary, offering construction, extraction, ordering and list-merging
 * operations. The static block runs the private constructor, which publishes itself in instance
 * before building the Logger and the ordering. After class loading, callers reach everything
 * through SummaryOps.instance.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.xml.Alarms;
import com.dalrinex.javafinch.xml.AlarmsModule;
import com.dalrinex.javafinch.resolution.Resolver;
import com.dalrinex.javafinch.resolver.ResolverFactory;
import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.Tuple7;
import scala.collection.LinearSeqOptimized;
import scala.collection.immutable.List;
import scala.collection.immutable.List$;
import scala.math.Ordering;
import scala.math.Ordering$;
import scala.package$;

public final class SummaryOps implements ScalaObject, Serializable {
    /**
     * Assigned only by the private constructor during static initialization.
     */
    public static SummaryOps instance;

    static {
        new SummaryOps();
    }

    private final com.dalrinex.javafinch.core.Logger name;

    public com.dalrinex.javafinch.core.Logger getName() {
        return name;
    }

    public Summary createEmpty() {
        // Starts from empty memory and empty alarms, a resolver from
        // ResolverFactory.mkRefResolver, three empty lists and a None origin.
        return new Summary(MemoryCompanion.instance.getEmptyMemory(), ResolverFactory.instance.mkRefResolver(), AlarmsModule.instance.getEmpty(), List$.MODULE$.empty(), List$.MODULE$.empty(), List$.MODULE$.empty(), None$.MODULE$);
    }

    /**
     * Compares summaries by SummarySortKey's (scope size, toString) tuple. A summary of size 2
     * sorts before one of size 3 whatever their text; equal sizes fall back to string order.
     */
    private final Ordering ordering;

    public Ordering getOrdering() {
        return ordering;
    }

    public List mergeSummaries(List summaries, List other) {
        // Folds other from left to right onto summaries with PairAppendFn as the step, so the
        // elements of other are combined one at a time in order.
        return (List) ((LinearSeqOptimized) other).foldLeft(summaries, new PairAppendFn());
    }

    public List mergeSummaryLists(List first, List second) {
        // Same fold shape as mergeSummaries, but UniquePairMerge is the step.
        return (List) ((LinearSeqOptimized) second).foldLeft(first, new UniquePairMerge());
    }

    public Option unapply(Summary pm) {
        // Extractor for pattern matching: null yields None, otherwise all seven fields in
        // constructor order, matching apply3's parameter order.
        if (pm == null) {
            return None$.MODULE$;
        } else {

            return new Some(new Tuple7(pm.getEnv(), pm.getResolver(), pm.getOptions(), pm.getSources(), pm.getLinks(), pm.getMarks(), pm.getOrigin()));
        }
    }

    public Summary apply3(Memory env, Resolver resolver, Alarms options, List sources, List links, List marks, Option origin) {
        // Arguments are stored positionally, so swapping the three List parameters would silently
        // mix sources, links and marks.
        return new Summary(env, resolver, options, sources, links, marks, origin);
    }

    public Object resolveInstance() {
        // Returns the singleton itself.
        return instance;
    }

    private SummaryOps() {
        super();
        // instance is assigned before the other fields are initialized.
        instance = this;
        name = new com.dalrinex.javafinch.core.Logger("Summary");

        // summaries are ordered by scope size, then by their textual form
        ordering = package$.MODULE$.Ordering().apply(Ordering$.MODULE$.Tuple2(Ordering.Int$.MODULE$, Ordering.String$.MODULE$)).on(new SummarySortKey());

    }
}
