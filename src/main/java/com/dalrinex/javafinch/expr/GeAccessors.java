/*
 * Each method reads GeOperator.instance; the first read loads GeOperator and runs its static
 * block, so the field is set before any call is forwarded.
 */
package com.dalrinex.javafinch.expr;

import scala.collection.Iterator;

// Static forwarders to the GeOperator singleton.
public final class GeAccessors {
    public static final Iterator productElements() { return GeOperator.instance.productElements(); }
    public static final Iterator productIterator() { return GeOperator.instance.productIterator(); }
    public static final boolean canEqual(Object that) { return GeOperator.instance.canEqual(that); }
    /**
     * Arity is 0, so every index throws IndexOutOfBoundsException.
     */
    public static final Object productElement(int n) { return GeOperator.instance.productElement(n); }
    public static final int productArity() { return GeOperator.instance.productArity(); }
    public static final String productPrefix() { return GeOperator.instance.productPrefix(); }

    /**
     * Returns the fixed constant from GeOperator.hashCode.
     */
    public static final int structuralHash() { return GeOperator.instance.hashCode(); }
    /**
     * Gives the operator text ">=".
     */
    public static final String render() { return GeOperator.instance.toString(); }
}
