/*
 * Static forwarders that answer each Product and display query by calling the same method on the
 * NeOp singleton, so callers need no instance reference. Reading NeOp.instance triggers NeOp's
 * class initialization, which creates the instance before the first forwarded call.
 */
package com.dalrinex.javafinch.expr;

import scala.collection.Iterator;

public final class NeOpFacade {
    public static final Iterator allElements() {
        return NeOp.instance.productElements();
    }

    public static final Iterator allIterator() {
        return NeOp.instance.productIterator();
    }

    public static final boolean isEqualable(Object other) {
        return NeOp.instance.canEqual(other);
    }

    public static final Object elementAt(int n) {
        // NeOp has no elements, so this throws IndexOutOfBoundsException for every n.
        return NeOp.instance.productElement(n);
    }

    public static final int arity() {
        return NeOp.instance.productArity();
    }

    public static final String prefix() {
        return NeOp.instance.productPrefix();
    }

    public static final int hashValue() {
        return NeOp.instance.hashCode();
    }

    public static final String label() {
        return NeOp.instance.toString();
    }
}
