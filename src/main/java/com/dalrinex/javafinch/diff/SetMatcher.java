/*
 * For a given (expression, set) pair, keeps the candidates whose first element has the same label
 * and whose second element is the same set under the comparator, then maps each kept candidate
 * through PairWithLeft. The result is an immutable Set, so equal mapped values collapse, and no
 * matching candidates give an empty set.
 */
package com.dalrinex.javafinch.diff;

import scala.Serializable;
import scala.Tuple2;
import scala.collection.TraversableLike;
import scala.collection.immutable.Set;
import scala.collection.immutable.Set$;
import scala.runtime.AbstractFunction1;

public final class SetMatcher extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    private final Set candidates;
    /**
     * Public so that PairCalleeFilter can reach sameLabel and sameSet through its owner.
     */
    public final EquivalenceChecker comparator;

    public final Set matchSets(Tuple2 p) {
        return (Set) ((TraversableLike) candidates).withFilter(new PairCalleeFilter(this, p)).map(new PairWithLeft(this, p), Set$.MODULE$.canBuildFrom());
    }

    public final Object apply(Object p) {
        return matchSets((Tuple2) p);
    }

    public SetMatcher(final Set candidates, final EquivalenceChecker comparator) {
        this.candidates = candidates;
        this.comparator = comparator;
    }
}
