/*
 * Roots an abstract location at a method parameter, identified only by its index. Printing,
 * equality and the product accessors all use that one int, so every reference to a given parameter
 * number yields the same root.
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
 * Parameter number index.
 */
public class FieldRef extends FormulaKind implements Product, ScalaObject, Serializable {
    private final int index;

    @Override
    public String toString() {
        // Index 2 prints as #2.
        return "#" + this.index;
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
            // The ints compare directly, with no boxing needed for equality.
            if (!(other instanceof FieldRef) || !(this.index == ((FieldRef) other).index) || !((FieldRef) other).canEqual(this)) {
                return false;
            }
        }
        return true;
    }

    public String productPrefix() {
        return "FieldRef";
    }

    public int productArity() {
        return 1;
    }

    public Object productElement(int index) {
        switch (index) {
        case 0:
            // The int is boxed here because product elements are objects.
            return BoxesRunTime.boxToInteger(this.index);
        default:
            throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
        }
    }

    public boolean canEqual(Object other) {
        return other instanceof FieldRef;
    }

    /**
     * Any int is accepted, since no range check is made.
     */
    public FieldRef(int index) {
        this.index = index;
        Product$class.$init$(this);
    }
}
