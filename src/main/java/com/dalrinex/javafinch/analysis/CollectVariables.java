/*
 * Fold step that accumulates the entries referenced by a sequence of two-sided conditions into one
 * immutable set.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.collection.GenSet;
import scala.collection.GenSetLike;
import scala.collection.SetLike;
import scala.collection.immutable.Set;
import scala.runtime.AbstractFunction2;

public final class CollectVariables extends AbstractFunction2 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Set collect(Set collected, TwoSidedState twosidedstate) {
        // Unions the accumulator with the condition's combined entries. Starting from an empty
        // set, the fold ends with every entry of every condition, with duplicates merged.
        return (Set) ((GenSetLike) collected).union((GenSet) twosidedstate.combinedEntries());
    }

    public final Object apply(Object collected, Object condition) {
        return this.collect((Set) collected, (TwoSidedState) condition);
    }

    public CollectVariables(Constraints constraint) {
    }
}
