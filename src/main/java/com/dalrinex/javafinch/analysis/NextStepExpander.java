/*
 * Advances one summary by a single statement of a path. It pairs the statement at the current
 * index with the resolved next statement, if any, and asks Analyzer2 for the resulting set of
 * summaries. The index lives in a shared ObjectRef holding an Option, so whoever owns that
 * reference moves it between calls, and each expander built on it reads the new value.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.expr.Stmt3;
import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.collection.LinearSeqOptimized;
import scala.collection.immutable.List;
import scala.collection.immutable.Set;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;
import scala.runtime.ObjectRef;

public final class NextStepExpander extends AbstractFunction1 implements Serializable {
    public static final long SERIAL_VERSION = 0L;
    private final SummaryMap state;
    private final Option filter;
    private final List path;
    private final int length;
    private final PathNavigator analyzer;
    private final ObjectRef index;

    public final Set nextStates(Summary summary) {
        Option nextMethod;
        // The index i is read from the shared reference on each call, and an empty Option throws
        // here. When i + 1 exceeds length there is no next statement: with length 3, i = 3 gives
        // None, while i = 2 resolves path(3).
        if (BoxesRunTime.unboxToInt(((Option) this.index.elem).get()) + 1 > this.length) {
            nextMethod = None$.MODULE$;
        } else {
            nextMethod = new Some(Analyzer2.instance.resolveNext((Stmt3) ((LinearSeqOptimized) this.path).apply(BoxesRunTime.unboxToInt(((Option) this.index.elem).get()) + 1), this.path));
        }
        // The current statement is path(i) itself, and the next element is wrapped in Some only
        // when it exists.
        Tuple2 curNext = new Tuple2(((LinearSeqOptimized) this.path).apply(BoxesRunTime.unboxToInt(((Option) this.index.elem).get())), nextMethod);
        return Analyzer2.instance.analyzeStep(this.analyzer, curNext, summary, this.state, this.filter);
    }

    public final Object apply(Object v1) {
        return this.nextStates((Summary) v1);
    }

    public NextStepExpander(SummaryMap state, Option filter, List path, int length, PathNavigator analyzer, ObjectRef index) {
        this.state = state;
        this.filter = filter;
        this.path = path;
        this.length = length;
        this.analyzer = analyzer;
        this.index = index;
    }
}
