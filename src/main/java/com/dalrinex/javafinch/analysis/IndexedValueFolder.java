/*
 * Step function for a left fold that stores each expression under a synthetic key made from its
 * position. The next index is carried alongside the growing immutable map.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.AbstractValue;
import com.dalrinex.javafinch.analysis.expression.Expression;
import com.dalrinex.javafinch.analysis.expression.FieldRef;
import com.dalrinex.javafinch.analysis.expression.RefKind;
import scala.Predef$;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.immutable.Map;
import scala.runtime.AbstractFunction2;
import scala.runtime.BoxesRunTime;

// Folds expressions into a map keyed by their running index.
public final class IndexedValueFolder extends AbstractFunction2<Tuple2<Integer, Map<AbstractValue, Expression>>, Expression, Tuple2<Integer, Map<AbstractValue, Expression>>> implements Serializable {
    public static final long serialVersionUID = 0L;

    public Tuple2<Integer, Map<AbstractValue, Expression>> addIndexed(Tuple2<Integer, Map<AbstractValue, Expression>> sum, Expression e) {
        // The key wraps a FieldRef of the current index with the default RefKind, and the index is
        // bumped only for the returned pair. Starting from (0, empty) and folding e1 then e2 gives
        // (2, {ref0 -> e1, ref1 -> e2}).
        return new Tuple2(BoxesRunTime.boxToInteger(sum._1$mcI$sp() + 1), ((Map) sum._2()).$plus(Predef$.MODULE$.any2ArrowAssoc(new AbstractValue(new FieldRef(sum._1$mcI$sp()), RefKind.instance.defaultKind())).$minus$greater(e)));
    }

    public final Tuple2<Integer, Map<AbstractValue, Expression>> apply(Tuple2<Integer, Map<AbstractValue, Expression>> sum, Expression e) {
        return addIndexed(sum, e);
    }

    public IndexedValueFolder(Summary $outer) {
    }
}
