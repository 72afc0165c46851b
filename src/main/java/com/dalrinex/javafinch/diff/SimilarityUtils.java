/*
 * Gives static entry points that each pass their arguments unchanged to one method of the shared
 * RelationMatcher.instance and return its result, so callers need no handle on that instance; the
 * class keeps no state of its own.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.analysis.Constraints;
import com.dalrinex.javafinch.analysis.TwoSidedState;
import com.dalrinex.javafinch.analysis.expression.AbstractValue;
import com.dalrinex.javafinch.analysis.expression.Expression;
import com.dalrinex.javafinch.core.Logger;
import scala.collection.immutable.List;
import scala.collection.immutable.Set;

public final  class SimilarityUtils
{
    public static final  boolean isEquivalent (Constraints left, Constraints right)
    {
        return RelationMatcher.instance.sameAxis(left, right);
    }

    public static final  boolean haveSameValues (Set left, Set right)
    {
        return RelationMatcher.instance.sameSet(left, right);
    }

    /**
     * Returns the matcher's own Logger rather than creating one.
     */
    public static final  Logger defaultContext ()
    {
        return RelationMatcher.instance.getLogger();
    }

    public static final  List collectRelated (TwoSidedState state, List stack)
    {
        // The list comes from whatever removeConstraint yields for this state and stack; no
        // collecting happens here.
        return RelationMatcher.instance.removeConstraint(state, stack);
    }

    public static final  boolean isSimilar (TwoSidedState left, TwoSidedState right)
    {
        return RelationMatcher.instance.matchConstraint(left, right);
    }

    public static final  boolean matchesPair (Expression left, Expression right)
    {
        return RelationMatcher.instance.sameLabel(left, right);
    }

    public static final  boolean matchesKey (AbstractValue left, AbstractValue right)
    {
        // Delegates to sameHandle, so whatever that method compares decides whether two values
        // match as keys.
        return RelationMatcher.instance.sameHandle(left, right);
    }
}
