/*
 * Zero-argument function that always returns the same dashed rule, indented by two spaces like the
 * other detail lines in this package.
 */
package com.dalrinex.javafinch.diff;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class SeparatorTwo extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final String describe() {
        return "  ------------------------------------";
    }

    public final Object apply() {
        return describe();
    }

    public SeparatorTwo(final PairScorer owner) {

    }
}
