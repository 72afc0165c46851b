/*
 * Folding step that prepends a pair to a list unless PairComparator already matches it against an
 * existing element. Earlier pairs therefore win, and new pairs appear at the front.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.Tuple2;
import scala.collection.immutable.List;
import scala.runtime.AbstractFunction2;

public final class PairAppendFn extends AbstractFunction2 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final List addIfAbsent(List previous, Tuple2 elem) {
        return previous.exists(new PairEqualityFn(this, elem)) ? previous : previous.$colon$colon(elem);
    }

    public final Object apply(Object v1, Object v2) {
        return addIfAbsent((List) v1, (Tuple2) v2);
    }
}
