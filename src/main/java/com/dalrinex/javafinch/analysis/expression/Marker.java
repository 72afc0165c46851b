/*
 * Represents a string constant by its text. Equality and hashing go by the text, so two constants
 * with the same text are one value. As a result, Expression.sameAs finds equal texts surely the
 * same and different Markers surely different.
 */
package com.dalrinex.javafinch.analysis.expression;

import com.dalrinex.javafinch.expr.types.ClassRef;
import com.dalrinex.javafinch.expr.types.NamedType;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

/**
 * A string constant, carrying its text.
 */
public class Marker extends Expression implements Product, ScalaObject, Serializable {
    private final String label;

    public String getLabel() {
        return this.label;
    }

    @Override
    public ClassRef valueType() {
        // A fresh NamedType of java.lang.String is built on each call.
        return new NamedType("java.lang.String");
    }

    @Override
    public String toString() {
        // The label abc prints as "abc" with quotes, which keeps it apart from a LazyKind or local
        // of the same name.
        return "\"" + this.label + "\"";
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
            // The texts compare through BoxesRunTime.equals.
            if (!(other instanceof Marker) || !(BoxesRunTime.equals(this.label, ((Marker) other).label)) || !((Marker) other).canEqual(this)) {
                return false;
            }
        }
        return true;
    }

    public String productPrefix() {
        return "Marker";
    }

    public int productArity() {
        return 1;
    }

    public Object productElement(int index) {
        switch (index) {
        case 0:
            // Index 0 is the text; any other index throws.
            return this.label;
        default:
            throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
        }
    }

    public boolean canEqual(Object other) {
        return other instanceof Marker;
    }

    public Marker(String label) {
        this.label = label;
        Product$class.$init$(this);
    }
}
