/*
 * Fold step used by GroupByKey: each item is a (Memory, Option of Constraints) pair, and when the
 * memory's value map holds the captured key, the value found there is paired with a set of
 * constraints and added to the accumulator. Items whose memory lacks the key leave the set as it
 * was.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.analysis.Constraints;
import com.dalrinex.javafinch.analysis.Memory;
import com.dalrinex.javafinch.analysis.expression.AbstractValue;
import scala.MatchError;
import scala.Option;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.GenSetLike;
import scala.collection.MapLike;
import scala.collection.SetLike;
import scala.collection.immutable.Set;
import scala.runtime.AbstractFunction2;

public final class KeyedEntryCollector
        extends AbstractFunction2
        implements Serializable {
    public static final long serialVersionUID = 0L;

    private final AbstractValue key;

    public final Set collectEntry(
            Set accum, Tuple2 srcData) {
        Tuple2 pair = new Tuple2(
                accum, srcData
        );
        if (pair == null) {
            throw new MatchError(pair);
        } else {
            Set acc = (Set) pair._1();
            Tuple2 entry = (Tuple2) pair._2();
            // A null srcData is not skipped; it falls through to the MatchError at the end of this
            // block.
            if (entry != null) {
                // The TargetStatsSupplier is passed to getOrElse as the default, so the memory's
                // frame is read only when the item's Option is empty.
                Memory froms = (Memory) entry._1();

                // Results gather in a Set, so two items that give an equal value with an equal
                // constraint set add one element, not two.
                Option handle = ((MapLike) froms.getValues()).get(key);
                if (handle.isEmpty()) {
                    return acc;
                }

                // Without explicit constraints the memory's own frame is used
                return (Set) ((GenSetLike) acc)
                        .$plus(new Tuple2(handle.get(), ((Constraints) ((Option) entry._2()).getOrElse(new TargetStatsSupplier(this, froms))).toSet()));
            }

            throw new MatchError(pair);
        }
    }

    @Override
    public final Object apply(Object v1, Object v2) {
        return this.collectEntry(
                (Set) v1,
                (Tuple2) v2
        );
    }

    public KeyedEntryCollector(GroupByKey outer, AbstractValue key) {
        this.key = key;
    }

}
