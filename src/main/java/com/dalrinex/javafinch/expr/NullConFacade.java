/*
 * Static forwarders to the NullConOp singleton that cover its Product queries, its hash and its
 * null value, so callers need no instance. Reading NullConOp.instance triggers that class's
 * initialization, which creates the instance.
 */
package com.dalrinex.javafinch.expr;

import scala.collection.Iterator;
import scala.runtime.Null$;

public final class NullConFacade {
    public static final Iterator allElements() {
        return NullConOp.instance.productElements();
    }

    public static final Iterator allIterator() {
        return NullConOp.instance.productIterator();
    }

    public static final boolean isEqualable(Object other) {
        return NullConOp.instance.canEqual(other);
    }

    public static final Object elementAt(int n) {
        // Arity is zero, so this throws for every n.
        return NullConOp.instance.productElement(n);
    }

    public static final int arity() {
        return NullConOp.instance.productArity();
    }

    public static final String prefix() {
        return NullConOp.instance.productPrefix();
    }

    public static final int hashValue() {
        return NullConOp.instance.hashCode();
    }

    public static final Null$ nullValue() {
        // The result is always null, the only value of Null$.
        return NullConOp.instance.getNull();
    }
}
