/*
 * Holds a field-less ComparisonBase value that exists as a single instance, created by the static
 * block and kept single on deserialization by readResolve. Its product view is empty, and its
 * toString is the operator text >=.
 */
package com.dalrinex.javafinch.expr;

import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;

public final class GeOperator extends ComparisonBase implements Product, ScalaObject, Serializable {


    @Override
	public Iterator<Object> productIterator() { return Product$class.productIterator(this); }
    @Override
	public Iterator<Object> productElements() { return Product$class.productElements(this); }

    @Override
	public String toString() { return ">="; }

    /**
     * A constant hash fits a class with one instance; this class does not override equals.
     */
    @Override
	public final int hashCode() { return 2302; }


    public String productPrefix() { return "Ge"; }
    public int productArity() { return 0; }

    /**
     * No elements exist, so every index is out of range; index 0, for example, throws with message
     * "0".
     */
    public Object productElement(int index) {
		throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
	}
    
    public boolean canEqual(Object other) { return (other instanceof GeOperator); }

    
    public Object getInstance() { return instance; }
    /**
     * The constructor stores itself in instance, so the static block needs no assignment, and the
     * field has no initializer that could overwrite it.
     */
    private GeOperator() { GeOperator.instance = this; Product$class.$init$(this); }
    public static GeOperator instance;

    static { new GeOperator(); }

    // Keeps the singleton unique across deserialization, so deserialized IR compares equal.
    public Object readResolve() {
        return instance;
    }
}
