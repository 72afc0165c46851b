/*
 * Each method reads GtOperator.instance; the first read loads GtOperator and runs its static
 * block, so the field is set before any call is forwarded.
 */
package com.dalrinex.javafinch.expr;

import scala.collection.Iterator;

// Static forwarders to the GtOperator singleton.
public final class GtAccessors {
    public static final Iterator productElements() { return GtOperator.instance.productElements(); }
    public static final Iterator productIterator() { return GtOperator.instance.productIterator(); }
    public static final boolean canEqual(Object that) { return GtOperator.instance.canEqual(that); }
    /**
     * Arity is 0, so every index throws IndexOutOfBoundsException.
     */
    public static final Object productElement(int n) { return GtOperator.instance.productElement(n); }
    public static final int productArity() { return GtOperator.instance.productArity(); }
    public static final String productPrefix() { return GtOperator.instance.productPrefix(); }

    /**
     * Returns the fixed constant from GtOperator.hashCode.
     */
    public static final int structuralHash() { return GtOperator.instance.hashCode(); }
    /**
     * Gives the operator text ">".
     */
    public static final String render() { return GtOperator.instance.toString(); }
}
