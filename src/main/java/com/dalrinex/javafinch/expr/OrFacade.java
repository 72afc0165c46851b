/*
 * Static forwarders that answer each Product and display query through the OrOp singleton, so
 * callers need no instance. Reading OrOp.instance first triggers OrOp's class initialization,
 * which creates that instance.
 */
package com.dalrinex.javafinch.expr;

import scala.collection.Iterator;

public final class OrFacade {
    public static final Iterator allElements() {
        return OrOp.instance.productElements();
    }

    public static final Iterator allIterator() {
        return OrOp.instance.productIterator();
    }

    public static final boolean isEqualable(Object other) {
        return OrOp.instance.canEqual(other);
    }

    public static final Object elementAt(int n) {
        // OrOp has no elements, so every n throws IndexOutOfBoundsException.
        return OrOp.instance.productElement(n);
    }

    public static final int arity() {
        return OrOp.instance.productArity();
    }

    public static final String prefix() {
        return OrOp.instance.productPrefix();
    }

    public static final int hashValue() {
        return OrOp.instance.hashCode();
    }

    public static final String label() {
        return OrOp.instance.toString();
    }
}
