/*
 * Wraps one int as an Expression value whose equality, hash and printing all come from that int
 * alone, with the Product members exposing it as the single element.
 */
package com.dalrinex.javafinch.analysis.expression;

import com.dalrinex.javafinch.expr.types.ClassRef;
import com.dalrinex.javafinch.expr.types.IntTypeIr;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

/**
 * An int constant. Constant(1) and Constant(0) are also the booleans true and false.
 */
public class Constant extends Expression implements Product, ScalaObject, Serializable {
    private final int value;

    public int getValue() {
        return this.value;
    }

    @Override
    public ClassRef valueType() {
        // The type is IntTypeIr whatever the value, so the boolean uses 1 and 0 also report an int
        // type.
        return IntTypeIr.instance;
    }

    @Override
    public String toString() {
        // For example, Constant(-5) prints as -5, with no marker showing it is a constant.
        return String.valueOf(this.value);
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
            // Equal only to another Constant with the same value and whose canEqual accepts this:
            // Constant(3) equals Constant(3) but not Constant(4).
            if (!(other instanceof Constant) || !(this.value == ((Constant) other).value) || !((Constant) other).canEqual(this)) {
                return false;
            }
        }
        return true;
    }

    public String productPrefix() {
        return "Constant";
    }

    public int productArity() {
        return 1;
    }

    public Object productElement(int index) {
        switch (index) {
        case 0:
            // The int is boxed because productElement returns Object.
            return BoxesRunTime.boxToInteger(this.value);
        default:
            // For index 1 the message is the text 1.
            throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
        }
    }

    public boolean canEqual(Object other) {
        return other instanceof Constant;
    }

    public Constant(int value) {
        this.value = value;
        // Runs after value is set, so Product initialization sees the final field.
        Product$class.$init$(this);
    }
}
