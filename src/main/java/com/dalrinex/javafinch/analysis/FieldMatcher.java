/*
 * A predicate, packaged as a Scala one-argument function, that tests whether a constraint is a
 * NullCheck on a given expression; apply boxes the Boolean result.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.Expression;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class FieldMatcher extends AbstractFunction1 implements Serializable {
    public static final long SERIAL_VERSION;
    private final Expression target;

    static {
        SERIAL_VERSION = 0L;
    }

    public final boolean matches(final TwoSidedState constraint) {
        boolean result;
        // Every other constraint kind, NotNull included, gives false. The match uses
        // Expression.equals, and a null target matches only a null left side.
        if (constraint instanceof NullCheck) {
            final Expression expected = this.target;
            final Expression checked = ((NullCheck) constraint).left();
            result = expected == null ? checked == null : expected.equals(checked);
        } else {
            result = false;
        }
        return result;
    }

    public final Object apply(final Object v1) {
        return BoxesRunTime.boxToBoolean(this.matches((TwoSidedState) v1));
    }

    public FieldMatcher(final Memory outer, final Expression target) {
        this.target = target;
    }
}
