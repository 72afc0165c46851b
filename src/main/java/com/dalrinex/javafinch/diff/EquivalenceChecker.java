/*
 * Pluggable equivalence test with four checks that each take one item from either side and answer
 * whether they count as the same. The items are constraints, abstract values, expressions and
 * sets. ComparisonFacade passes an implementation through to its scoring methods.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.analysis.expression.Expression;
import com.dalrinex.javafinch.analysis.expression.AbstractValue;
import com.dalrinex.javafinch.analysis.Constraints;

import scala.collection.immutable.Set;

public interface EquivalenceChecker {
    boolean sameAxis(Constraints constraints, Constraints constraints2);

    boolean sameHandle(AbstractValue abstractValue, AbstractValue abstractValue2);

    boolean sameLabel(Expression expression, Expression expression2);

    boolean sameSet(Set set, Set set2);
}
