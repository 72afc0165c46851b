/*
 * The singleton constructor function for NopOp: applying it to a PositionTag builds a node, and
 * unapply extracts the tag back for pattern matching. The static initializer creates the only
 * instance, which the constructor publishes in the static field.
 */
package com.dalrinex.javafinch.expr;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.runtime.AbstractFunction1;

public final class NopOpCompanion extends AbstractFunction1 implements ScalaObject, Serializable {
    public static NopOpCompanion instance;

    static {
        new NopOpCompanion();
    }

    public Object apply(Object x) {
        // The argument must be a PositionTag; anything else fails the cast.
        return create((PositionTag) x);
    }

    public final String toString() {
        return "Nop";
    }

    public Option unapply(NopOp nopOp) {
        // A null node gives None instead of failing.
        if (nopOp == null) {
            return None$.MODULE$;
        }
        return new Some(nopOp.getTarget());
    }

    public NopOp create(PositionTag value) {
        return new NopOp(value);
    }

    public Object getInstance() {
        return instance;
    }

    private NopOpCompanion() {
        instance = this;
    }
}
