/*
 * A stateless singleton operator node that prints as "+" and implements the Scala Product protocol
 * with no elements. The static initializer creates the only instance. The private constructor
 * publishes that instance in the static field before the Product trait initializer runs, and
 * readResolve hands the same object back after deserialization.
 */
package com.dalrinex.javafinch.expr;

import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;

public final class AddOp extends BinaryOperator implements Product, ScalaObject, Serializable {
    public static AddOp instance;

    static {
        // The constructor stores itself in instance, so constructing it here is enough to set the
        // field.
        new AddOp();
    }

    public Iterator productIterator() {
        return Product$class.productIterator(this);
    }

    public Iterator productElements() {
        return Product$class.productElements(this);
    }

    public String toString() {
        return "+";
    }

    @Override
    public final int hashCode() {
        // A constant hash suits a type that has a single instance and no fields.
        return 65665;
    }

    @Override
    public String productPrefix() {
        return "Add";
    }

    @Override
    public int productArity() {
        return 0;
    }

    @Override
    public Object productElement(int index) {
        // The arity is zero, so every index, including 0, is out of range.
        throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof AddOp;
    }

    public Object getInstance() {
        return instance;
    }

    private AddOp() {
        // The field is assigned first, so code reached from the trait initializer already sees the
        // instance.
        instance = this;
        Product$class.$init$(this);
    }

    // Keeps the singleton unique across deserialization, so deserialized IR compares equal.
    public Object readResolve() {
        return instance;
    }
}
