/*
 * A zero-argument function producing a one-line message that names a TwoSidedState through its
 * toString. The text is built only when apply is called.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class LwCheckFound extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final TwoSidedState constraint;

    public final String describeFound() {
        return (new StringBuilder()).append("** LWCHECK: ").append(constraint).append(" found **").toString();
    }

    @Override
    public final Object apply() {
        return describeFound();
    }

    /**
     * Only the constraint is stored; the problem argument is ignored.
     */
    public LwCheckFound(Constraints problem, TwoSidedState constraint) {
        this.constraint = constraint;
    }
}
