/*
 * Wraps one location handle as the target of a symbolic value that means what that handle held at
 * method entry. ErrorValue reads handle() to root its kind, entries and resolvedness on it.
 * Equality, hashing and the product accessors all run over the single handle, so two targets of
 * the same handle are interchangeable.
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
 * The value the location handle held at method entry.
 */
public class DirectTarget extends Target implements Product, ScalaObject, Serializable {
    private final AbstractValue handle;

    public AbstractValue handle() {
        return this.handle;
    }

    @Override
    public String toString() {
        // Prints old(h) for handle h, which is also the printed text of the ErrorValue that wraps
        // it.
        return "old(" + this.handle + ")";
    }

    public Iterator productIterator() {
        return Product$class.productIterator(this);
    }

    public Iterator productElements() {
        return Product$class.productElements(this);
    }

    @Override
    public int hashCode() {
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof DirectTarget) || !(BoxesRunTime.equals(this.handle, ((DirectTarget) other).handle)) || !((DirectTarget) other).canEqual(this)) {
                return false;
            }
        }
        return true;
    }

    public String productPrefix() {
        return "DirectTarget";
    }

    public int productArity() {
        return 1;
    }

    public Object productElement(int index) {
        switch (index) {
        case 0:
            return this.handle;
        default:
            // Index 0 is the handle; any other index throws, with the index as the message.
            throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
        }
    }

    public boolean canEqual(Object other) {
        return other instanceof DirectTarget;
    }

    public DirectTarget(AbstractValue handle) {
        this.handle = handle;
        Product$class.$init$(this);
    }
}
