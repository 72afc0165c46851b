/*
 * A predicate over TwoSidedState that is true only for a NullCheck whose left expression equals
 * the term captured at construction; every other constraint kind yields false. Equality goes
 * through the private sameTerm helper, which treats two nulls as equal and otherwise uses
 * Expression.equals.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.Expression;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class TermMatcher extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final Expression term;

    public final boolean matches(TwoSidedState constraint) {
        boolean matched;
        TwoSidedState candidate = constraint;
        if (candidate instanceof NullCheck) {
            NullCheck nullCheck = (NullCheck) candidate;
            if (sameTerm(nullCheck.left()))
                matched = true;
            else
                matched = false;
        } else {
            matched = false;
        }
        return matched;
    }

    @Override
    public final Object apply(Object v1) {
        // The primitive result is boxed so the instance can serve as a Boolean-valued Scala
        // function.
        return BoxesRunTime.boxToBoolean(matches((TwoSidedState) v1));
    }

    private final boolean sameTerm(Expression expression) {
        Expression own = term;
        boolean equal;
        Expression other = expression;
        // A null captured term matches only a null left side, so equals is never called on null.
        if (own == null)
            equal = other == null;
        else
            equal = own.equals(other);

        return equal;
    }

    public TermMatcher(Constraints problem, Expression term) {
        this.term = term;
    }
}
