/*
 * Roots the static fields of one class as an abstract location, identified only by the class name.
 * It prints as that name and compares by it, so every use of one class's statics shares one root.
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
 * The class whose static fields are the labels.
 */
public class ExternalKind extends FormulaKind implements Product, ScalaObject, Serializable {
    private final String className;

    @Override
    public String toString() {
        // No prefix is added, so a class name prints like a LazyKind of the same text, though the
        // two never compare equal.
        return this.className;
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
            // The canEqual call on the other side keeps equality symmetric.
            if (!(other instanceof ExternalKind) || !(BoxesRunTime.equals(this.className, ((ExternalKind) other).className)) || !((ExternalKind) other).canEqual(this)) {
                return false;
            }
        }
        return true;
    }

    public String productPrefix() {
        return "ExternalKind";
    }

    public int productArity() {
        return 1;
    }

    /**
     * Index 0 gives the class name; any other index throws IndexOutOfBoundsException naming the
     * index.
     */
    public Object productElement(int index) {
        switch (index) {
        case 0:
            return this.className;
        default:
            throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
        }
    }

    public boolean canEqual(Object other) {
        return other instanceof ExternalKind;
    }

    public ExternalKind(String className) {
        this.className = className;
        Product$class.$init$(this);
    }
}
