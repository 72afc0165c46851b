package com.dalrinex.javafinch.expr;

/**
 * Static forwarders to {@link SubOperator}.
 */
public final class SubOperatorOps {

    /**
     * Product elements.
     * 
     * @return the scala.collection. iterator
     */
    public static final scala.collection.Iterator<Object> productElements() {
        return SubOperator.INSTANCE.productElements();
    }

    /**
     * Product iterator.
     * 
     * @return the scala.collection. iterator
     */
    public static final scala.collection.Iterator<Object> productIterator() {
        return SubOperator.INSTANCE.productIterator();
    }

    /**
     * Can equal.
     * 
     * @param x
     *            the x
     * @return true, if successful
     */
    public static final boolean canEqual(Object x) {
        return SubOperator.INSTANCE.canEqual(x);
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
        return SubOperator.INSTANCE.productElement(n);
    }

    /**
     * Product arity.
     * 
     * @return the int
     */
    public static final int productArity() {
        return SubOperator.INSTANCE.productArity();
    }

    /**
     * Product prefix.
     * 
     * @return the java.lang. string
     */
    public static final String productPrefix() {
        return SubOperator.INSTANCE.productPrefix();
    }

    /**
     * Hash code.
     * 
     * @return the int
     */
    public static final int hashCodeValue() {
        // Named hashCodeValue rather than hashCode because a static hashCode() with no arguments
        // cannot share the signature of Object's instance method.
        return SubOperator.INSTANCE.hashCode();
    }

    /**
     * To string.
     * 
     * @return the java.lang. string
     */
    public static final String toStringValue() {
        // Named toStringValue for the same reason, since a static toString() would clash with
        // Object.toString().
        return SubOperator.INSTANCE.toString();
    }
}
