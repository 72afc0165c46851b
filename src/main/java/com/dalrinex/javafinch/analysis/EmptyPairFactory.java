/*
 * Supplies the starting pair for grouping: an empty immutable set paired with an empty list, the
 * shape that MergePairs combines.
 */
package com.dalrinex.javafinch.analysis;

import scala.Predef$;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.immutable.List$;
import scala.runtime.AbstractFunction0;

public final class EmptyPairFactory extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Tuple2 emptyPair() {
        return new Tuple2(Predef$.MODULE$.Set().empty(), List$.MODULE$.empty());
    }

    public final Object apply() {
        return this.emptyPair();
    }

    /**
     * The constraints argument is not stored.
     */
    public EmptyPairFactory(Constraints constraint) {
    }
}
