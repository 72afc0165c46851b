/*
 * A function object mapping a TwoSidedState to the immutable Set of its variables. The set is the
 * union of combinedEntries() and combinedExits(), built with ++ and Set's builder factory, so a
 * variable on both sides appears once.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.collection.TraversableLike;
import scala.collection.immutable.Set;
import scala.collection.immutable.Set$;
import scala.runtime.AbstractFunction1;

public final class ConstraintVariables extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Set variablesOf(TwoSidedState constraint) {
        return  (Set)
                ((TraversableLike)
                        constraint.combinedEntries()).$plus$plus(constraint.combinedExits(),
                        Set$.MODULE$.canBuildFrom());
    }

    @Override
    public final Object apply(Object v1) {
        return variablesOf((TwoSidedState)v1);
    }

    public ConstraintVariables(Constraints problem) {
    }
}
