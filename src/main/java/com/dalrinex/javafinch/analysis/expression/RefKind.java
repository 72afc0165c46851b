package com.dalrinex.javafinch.analysis.expression;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;

/**
 * Companion of AbstractValue: the default label, None, of a root location.
 */
public final class RefKind implements ScalaObject, Serializable {
    public static RefKind instance;

    static {
        new RefKind();
    }

    public Option defaultKind() {
        return None$.MODULE$;
    }

    public Object readResolve() {
        return RefKind.instance;
    }

    private RefKind() {
        instance = this;
    }
}
