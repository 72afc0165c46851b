/*
 * Zero-argument function that returns the same captured expression on every call, fitting wherever
 * Scala expects a Function0 default.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.Expression;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ValueSupplier extends AbstractFunction0<Expression> implements Serializable {
    public static final long serialVersionUID = 0L;
    private final Expression value;

    public Expression getValue() {
        return value;
    }

    public final Expression apply() {
        return getValue();
    }

    /**
     * The Summary argument is not stored; only value is kept.
     */
    public ValueSupplier(Summary summary, Expression value) {
        this.value = value;
    }
}
