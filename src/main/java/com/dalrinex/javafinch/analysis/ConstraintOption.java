/*
 * A one-argument function mapping a Constraints value to the Option returned by its solve(); apply
 * casts its argument, so any other input type throws ClassCastException.
 */
package com.dalrinex.javafinch.analysis;

import scala.Option;
import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class ConstraintOption extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Option optionOf(Constraints c) {
        return c.solve();
    }

    @Override
    public final Object apply(Object v1) {
        return optionOf((Constraints)v1);
    }

    public ConstraintOption(Constraints problem) {
    }
}
