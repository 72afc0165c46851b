/*
 * Gives static access to the Product and Object members of AddOp.instance; each method reads that
 * field at call time and forwards a single call to it.
 */
package com.dalrinex.javafinch.expr;

import scala.collection.Iterator;

// Static forwarders to the AddOp singleton.
public final class ProductAccessors {
    public static final Iterator productElements() { return com.dalrinex.javafinch.expr.AddOp.instance.productElements(); }
    public static final Iterator productIterator() { return com.dalrinex.javafinch.expr.AddOp.instance.productIterator(); }
    public static final boolean canEqual(Object that) { return com.dalrinex.javafinch.expr.AddOp.instance.canEqual(that); }
    /**
     * The valid index range and the values returned are decided by AddOp, not by this class.
     */
    public static final Object productElement(int n) { return com.dalrinex.javafinch.expr.AddOp.instance.productElement(n); }
    public static final int productArity() { return com.dalrinex.javafinch.expr.AddOp.instance.productArity(); }
    public static final String productPrefix() { return com.dalrinex.javafinch.expr.AddOp.instance.productPrefix(); }

    /**
     * Returns whatever AddOp's hashCode returns; nothing extra is computed here.
     */
    public static final int structuralHash() { return com.dalrinex.javafinch.expr.AddOp.instance.hashCode(); }
    public static final String render() { return com.dalrinex.javafinch.expr.AddOp.instance.toString(); }
}
