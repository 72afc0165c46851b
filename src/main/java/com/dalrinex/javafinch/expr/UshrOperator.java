package com.dalrinex.javafinch.expr;

import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;

/**
 * The operator Ushr.
 */
public final class UshrOperator extends BinaryOperator implements Product, ScalaObject, Serializable {

    /** The INSTANCE. */
    public static UshrOperator INSTANCE = new UshrOperator();

    /**
     * Instantiates a new ushr.
     */
    private UshrOperator() {
        // INSTANCE is assigned before the Product trait is initialized, so it is already set while
        // the rest of construction runs.
        UshrOperator.INSTANCE = this;
        Product$class.$init$(this);
    }

    public Iterator productIterator() {
        return Product$class.productIterator(this);
    }

    public Iterator productElements() {
        return Product$class.productElements(this);
    }

    /**
     * To string.
     * 
     * @return the java.lang. string
     */
    @Override
    public String toString() {
        // Prints the operator symbol, while productPrefix gives the name.
        return ">>>";
    }

    /**
     * Hash code.
     * 
     * @return the int
     */
    @Override
    public final int hashCode() {
        // A fixed constant rather than the identity hash, so the value is the same in every run.
        return 2646088;
    }

    /**
     * Product prefix.
     * 
     * @return the java.lang. string
     */
    public String productPrefix() {
        return "Ushr";
    }

    /**
     * Product arity.
     * 
     * @return the int
     */
    public int productArity() {
        return 0;
    }

    /**
     * Product element.
     * 
     * @param x
     *            the index
     * @return the object
     */
    public Object productElement(int x) {
        // Arity is 0, so every index is out of range.
        throw new IndexOutOfBoundsException(Integer.toString(x));
    }

    /**
     * Can equal.
     * 
     * @param x
     *            the other object
     * @return true, if successful
     */
    public boolean canEqual(Object x) {
        return x instanceof UshrOperator;
    }

    /**
     * Instance.
     * 
     * @return the object
     */
    public Object getInstance() {
        return INSTANCE;
    }

    // Keeps the singleton unique across deserialization, so deserialized IR compares equal.
    public Object readResolve() {
        return INSTANCE;
    }
}
