/*
 * A stateless singleton operator node that prints as "||" and has no Product elements. The static
 * initializer constructs the only instance, and the private constructor assigns it to the static
 * field before the Product trait initializer runs. readResolve makes deserialization return that
 * same object.
 */
package com.dalrinex.javafinch.expr;

import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;

public final class OrOp extends BinaryOperator implements Product, ScalaObject, Serializable {
    public static OrOp instance;

    static {
        // The constructor sets instance itself, so the new object needs no variable here.
        new OrOp();
    }

    public Iterator productIterator() {
        return Product$class.productIterator(this);
    }

    public Iterator productElements() {
        return Product$class.productElements(this);
    }

    public String toString() {
        return "||";
    }

    @Override
    public final int hashCode() {
        // A fixed hash fits an object with one instance and no state.
        return 2563;
    }

    @Override
    public String productPrefix() {
        return "Or";
    }

    @Override
    public int productArity() {
        return 0;
    }

    @Override
    public Object productElement(int index) {
        // The arity is zero, so no index is valid.
        throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof OrOp;
    }

    public Object getInstance() {
        return instance;
    }

    private OrOp() {
        // The field is assigned before the trait setup, so the instance is already visible while
        // that setup runs.
        instance = this;
        Product$class.$init$(this);
    }

    // Keeps the singleton unique across deserialization, so deserialized IR compares equal.
    public Object readResolve() {
        return instance;
    }
}
