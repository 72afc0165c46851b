/*
 * A field-less singleton kind printed as "this": the static initializer runs the private
 * constructor, which publishes itself in instance, and readResolve swaps any deserialized copy for
 * that object.
 */
package com.dalrinex.javafinch.analysis.expression;

import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

/**
 * The root `this`. Field-less singleton; readResolve keeps one instance after deserialization.
 */
public final class ArrayRef extends FormulaKind implements Product, ScalaObject, Serializable {
    public static ArrayRef instance;

    static {
        new ArrayRef();
    }

    public Iterator productIterator() {
        return Product$class.productIterator(this);
    }

    public Iterator productElements() {
        return Product$class.productElements(this);
    }

    @Override
    public String toString() {
        return "this";
    }

    @Override
    public int hashCode() {
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    public String productPrefix() {
        return "ArrayRef";
    }

    public int productArity() {
        return 0;
    }

    /**
     * Arity is zero, so every index, 0 included, throws.
     */
    public Object productElement(int index) {
        throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
    }

    public boolean canEqual(Object other) {
        return other instanceof ArrayRef;
    }

    /**
     * Without this, deserialization would yield a second object beside the one
     * AbstractValue.isResolved compares kinds against.
     */
    public Object readResolve() {
        return ArrayRef.instance;
    }

    private ArrayRef() {
        // Assigned before Product init, so instance is set as soon as the static initializer's
        // constructor call returns.
        instance = this;
        Product$class.$init$(this);
    }
}
