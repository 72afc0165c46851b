/*
 * Fold step that merges (MethodSig, count) pairs into an immutable map of totals. Counts travel
 * boxed because the map's value type is Object.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.expr.MethodSig;
import scala.MatchError;
import scala.Predef$;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.MapLike;
import scala.collection.immutable.Map;
import scala.runtime.AbstractFunction2;
import scala.runtime.BoxesRunTime;

// Adds a pair's count to the running total kept for its method signature.
public final class SummaryCountAccumulator extends AbstractFunction2<Map<MethodSig, Object>, Tuple2<MethodSig, Object>, Map<MethodSig, Object>> implements Serializable {
    public static final long serialVersionUID = 0L;

    public Map<MethodSig, Object> accumulateCount(Map<MethodSig, Object> counts, Tuple2<MethodSig, Object> key_count) {
        Map counts1 = counts;
        Tuple2<MethodSig, Object> key_count1 = key_count;
        if (key_count1 != null) {
            MethodSig sig = key_count1._1();
            // A signature not yet present starts from ZeroIntSupplier's 0, so folding (s, 2) then
            // (s, 3) into an empty map yields {s -> 5}. Each step returns a new map and leaves
            // counts unchanged, and int addition wraps on overflow.
            return counts1.$plus(Predef$.MODULE$.any2ArrowAssoc(sig).$minus$greater(BoxesRunTime.boxToInteger(BoxesRunTime.unboxToInt(((MapLike) counts1).getOrElse(sig, new ZeroIntSupplier(this))) + BoxesRunTime.unboxToInt(key_count1._2()))));
        }
        // Reached only for a null pair; both original arguments go into the MatchError.
        throw new MatchError(new Tuple2(counts, key_count));
    }

    public final Map<MethodSig, Object> apply(Map<MethodSig, Object> counts, Tuple2<MethodSig, Object> key_count) {
        return accumulateCount(counts, key_count);
    }

    public SummaryCountAccumulator(SummaryMap $outer) {
    }
}
