package com.dalrinex.javafinch.expr;

/**
 * Static forwarders to {@link UshrOperator}.
 */
public final class UshrOperatorOps {

    /**
     * Product elements.
     * 
     * @return the scala.collection. iterator
     */
    public static final scala.collection.Iterator<Object> productElements() {
        return UshrOperator.INSTANCE.productElements();
    }

    /**
     * Product iterator.
     * 
     * @return the scala.collection. iterator
     */
    public static final scala.collection.Iterator<Object> productIterator() {
        return UshrOperator.INSTANCE.productIterator();
    }

    /**
     * Can equal.
     * 
     * @param x
     *            the x
     * @return true, if successful
     */
    public static final boolean canEqual(Object x) {
        return UshrOperator.INSTANCE.canEqual(x);
    }

    /**
     * Product element.
     * 
     * @param n
     *            the n
     * @return the object
     */
    public static final Object productElement(int n) {
        // Always throws IndexOutOfBoundsException, because the operator has no elements.
        return UshrOperator.INSTANCE.productElement(n);
    }

    /**
     * Product arity.
     * 
     * @return the int
     */
    public static final int productArity() {
        return UshrOperator.INSTANCE.productArity();
    }

    /**
     * Product prefix.
     * 
     * @return the java.lang. string
     */
    public static final String productPrefix() {
        return UshrOperator.INSTANCE.productPrefix();
    }

    /**
     * Hash code.
     * 
     * @return the int
     */
    public static final int hashCodeValue() {
        // Named hashCodeValue because a static hashCode() with no arguments cannot share the
        // signature of Object's instance method.
        return UshrOperator.INSTANCE.hashCode();
    }

    /**
     * To string.
     * 
     * @return the java.lang. string
     */
    public static final String toStringValue() {
        // Named toStringValue for the same reason, since a static toString() would clash with
        // Object.toString().
        return UshrOperator.INSTANCE.toString();
    }
}
