/*
 * Holds a double constant as an immutable expression node. It exposes the value as its single
 * Product element, boxed as a Double, and compares and hashes by that value. Construction through
 * apply and the function composition helpers both go through the DoubleConObject singleton.
 */
package com.dalrinex.javafinch.expr;

import scala.Function1;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public class DoubleCon extends Expr3 implements Product, ScalaObject,
        Serializable {

    /**
     * Composes the singleton's double-to-node function with g, so g runs on the node that has just
     * been built.
     */
    public static final Function1 andThenFn(
            final Function1 g) {
        return DoubleConObject.instance.andThen(g);
    }

    /**
     * Composes the other way round: g runs first, and the singleton then unboxes g's result to a
     * double.
     */
    public static final Function1 composeFn(
            final Function1 g) {
        return DoubleConObject.instance.compose(g);
    }

    private final double value;

    public Iterator<Object> productIterator() {
        return Product$class.productIterator(this);
    }

    public Iterator<Object> productElements() {
        return Product$class.productElements(this);
    }

    public double getValue() {
        return value;
    }

    public String toString() {
        // Uses Double's text form; for example, 2.5 prints as "2.5".
        return BoxesRunTime.boxToDouble(getValue()).toString();
    }

    public DoubleCon copy(double value) {
        return new DoubleCon(value);
    }

    public double copy$default$1() {
        return getValue();
    }

    public String productPrefix() {
        return "DoubleCon";
    }

    public int productArity() {
        return 1;
    }

    public Object productElement(int index) {
        switch (index) {
        case 0:
            // The primitive is boxed because productElement returns Object.
            return BoxesRunTime.boxToDouble(getValue());
        default:
            throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
        }
    }

    public boolean canEqual(Object other) {
        return other instanceof DoubleCon;
    }

    public int hashCode() {
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    public boolean equals(Object other) {
        // The same reference is equal at once; otherwise the two values are compared with
        // primitive ==.
        if (this != other) {
            boolean result = false;
            if (other instanceof DoubleCon) {
                DoubleCon doubleCon = (DoubleCon) other;

                if (valueEquals(doubleCon.getValue())) {
                    if (doubleCon.canEqual(this)) {
                        result = true;
                    }
                }
            }

            return result;
        } else {
            return true;
        }
    }

    private final boolean valueEquals(double value1) {
        // Primitive == treats 0.0 and -0.0 as equal and treats NaN as unequal to itself, so a NaN
        // node equals only itself by reference.
        return value1 == getValue();
    }

    public DoubleCon(double value) {
        super();
        this.value = value;
        Product$class.$init$(this);
    }
}
