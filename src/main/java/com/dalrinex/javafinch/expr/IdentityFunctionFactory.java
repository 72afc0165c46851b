/*
 * A serializable zero-argument function whose every application yields a fresh ListIdentity, a
 * function that returns its list unchanged.
 */
package com.dalrinex.javafinch.expr;

import scala.Function1;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class IdentityFunctionFactory extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Object apply() {
        // Callers using the generic Function0 interface get the same result as
        // getIdentityFunction.
        return getIdentityFunction();
    }

    public IdentityFunctionFactory(TrapFolder folder) {
    }

    public final Function1 getIdentityFunction() {
        return new ListIdentity(this);
    }
}
