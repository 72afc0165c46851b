/*
 * Each method reads EqOperator.instance; the first read loads EqOperator and runs its static
 * block, so the field is set before any call is forwarded.
 */
package com.dalrinex.javafinch.expr;

import scala.collection.Iterator;

// Static forwarders to the EqOperator singleton.
public final class EqAccessors {
    public static final Iterator productElements() { return EqOperator.instance.productElements(); }
    public static final Iterator productIterator() { return EqOperator.instance.productIterator(); }
    public static final boolean canEqual(Object that) { return EqOperator.instance.canEqual(that); }
    /**
     * Arity is 0, so every index throws IndexOutOfBoundsException.
     */
    public static final Object productElement(int n) { return EqOperator.instance.productElement(n); }
    public static final int productArity() { return EqOperator.instance.productArity(); }
    public static final String productPrefix() { return EqOperator.instance.productPrefix(); }

    /**
     * Returns the fixed constant from EqOperator.hashCode.
     */
    public static final int structuralHash() { return EqOperator.instance.hashCode(); }
    /**
     * Gives the operator text "==".
     */
    public static final String render() { return EqOperator.instance.toString(); }
}
