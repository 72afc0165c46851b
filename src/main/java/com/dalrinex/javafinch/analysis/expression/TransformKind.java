/*
 * Wraps one Placeholder allocation as a formula kind, printed as (allocation). transform moves the
 * kind into another trace by resolving the placeholder there and taking the resolved value's kind.
 * Equality, hashing and the Product view compare only the allocation.
 */
package com.dalrinex.javafinch.analysis.expression;

import com.dalrinex.javafinch.analysis.Trace;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

/**
 * The identity of an allocated object (a Placeholder).
 */
public class TransformKind extends FormulaKind implements Product, ScalaObject, Serializable {
    private final Placeholder allocation;

    /**
     * Summary.rewriteHandle moves the object's fields into a caller with the scope rewriteLink
     * resolves the object with, so they stay the fields of the object that call made.
     */
    public FormulaKind transform(Trace trace) {
        // Its static type allows any FormulaKind, so the result need not be another TransformKind.
        return this.allocation.resolve(trace).kind();
    }

    @Override
    public String toString() {
        // For example, an allocation that prints as p gives "(p)".
        return "(" + this.allocation + ")";
    }

    public Iterator productIterator() {
        return Product$class.productIterator(this);
    }

    public Iterator productElements() {
        return Product$class.productElements(this);
    }

    @Override
    public int hashCode() {
        // The hash is built from the prefix and the allocation, in step with equals.
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Same reference is equal at once. Otherwise the other object must be a TransformKind
            // with an allocation equal by BoxesRunTime.equals, and its canEqual must accept this.
            if (!(other instanceof TransformKind) || !(BoxesRunTime.equals(this.allocation, ((TransformKind) other).allocation)) || !((TransformKind) other).canEqual(this)) {
                return false;
            }
        }
        return true;
    }

    public String productPrefix() {
        return "TransformKind";
    }

    public int productArity() {
        return 1;
    }

    public Object productElement(int index) {
        switch (index) {
        case 0:
            return this.allocation;
        default:
            // Any index other than 0 throws IndexOutOfBoundsException.
            throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
        }
    }

    public boolean canEqual(Object other) {
        return other instanceof TransformKind;
    }

    public TransformKind(Placeholder allocation) {
        this.allocation = allocation;
        Product$class.$init$(this);
    }
}
