/*
 * Wraps the construction of an ErrorValue as a Scala no-argument function, so a caller can put off
 * building the value until apply runs.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.AbstractValue;
import com.dalrinex.javafinch.analysis.expression.DirectTarget;
import com.dalrinex.javafinch.analysis.expression.ErrorValue;
import com.dalrinex.javafinch.expr.types.ClassRef;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ArgFactory extends AbstractFunction0 implements Serializable {
    public static final long SERIAL_VERSION;
    private final AbstractValue operand;
    private final ClassRef argType;

    static {
        SERIAL_VERSION = 0L;
    }

    /**
     * Each call builds a new ErrorValue whose target is a DirectTarget around the stored operand,
     * typed with the stored argType; nothing is cached between calls.
     */
    public final ErrorValue create() {
        return new ErrorValue(new DirectTarget(this.operand), this.argType);
    }

    public final Object apply() {
        return this.create();
    }

    public ArgFactory(final Memory outer, final AbstractValue operand, final ClassRef argType) {
        this.operand = operand;
        this.argType = argType;
    }
}
