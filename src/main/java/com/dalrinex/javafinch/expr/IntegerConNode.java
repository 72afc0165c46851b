/*
 * Immutable integer constant expression node carrying a single int value. It prints as the bare
 * number and compares and hashes by that value through the Product members. Because its companion
 * is a one-argument function, the static helpers here are andThen and compose rather than tupled
 * and curried.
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

public class IntegerConNode extends Expr3 implements Product, ScalaObject, Serializable {

    public IntegerConNode(int value) {
        this.value = value;
        Product$class.$init$(this);
    }

    public static final Function1 andThen(Function1 function) {
        return IntegerConCompanion.instance.andThen(function);
    }

    public static final Function1 compose(Function1 function) {
        return IntegerConCompanion.instance.compose(function);
    }

    /**
     * Product$class supplies the iterators over productElement, which here yields one boxed
     * Integer.
     */
    public Iterator productIterator() {
        return Product$class.productIterator(this);
    }

    public Iterator productElements() {
        return Product$class.productElements(this);
    }

    public int getValue() {
        return value;
    }

    /**
     * Prints only the decimal number, with no constructor name: a value of -7 gives "-7".
     */
    @Override
    public String toString() {
        return BoxesRunTime.boxToInteger(getValue()).toString();
    }

    public IntegerConNode copy(int value) {
        IntegerConNode node = new IntegerConNode(value);
        return node;
    }

    /**
     * Alias for getValue.
     */
    public int asInt() {
        return getValue();
    }

    /**
     * Hash comes from the single boxed element, consistent with equals comparing the int.
     */
    @Override
    public int hashCode() {
        ScalaRunTime$ runtime = ScalaRunTime$.MODULE$;
        return runtime._hashCode(this);
    }

    /**
     * Equal when it is the same reference, or another IntegerConNode with the same int whose
     * canEqual accepts this. A node of 3 never equals a bare Integer 3.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            boolean valuesMatch;
            boolean isIntegerCon;
            if ((other instanceof IntegerConNode)) {
                isIntegerCon = true;
            } else {
                isIntegerCon = false;
            }
            if (isIntegerCon) {
                valuesMatch = sameValue(((IntegerConNode) other).getValue());
            } else {
                valuesMatch = false;
            }
            if (valuesMatch) {
                return ((IntegerConNode) other).canEqual(this);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public String productPrefix() {
        return "IntegerCon";
    }

    public int productArity() {
        return 1;
    }

    /**
     * Only index 0 exists and yields the boxed value; any other n throws
     * IndexOutOfBoundsException.
     */
    public Object productElement(int n) {
        Object element;
        switch (n) {
            case 0:
                element = BoxesRunTime.boxToInteger(getValue());
                break;
            default:
                throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(n).toString());
        }
        return element;
    }

    public boolean canEqual(Object other) {
        return (other instanceof IntegerConNode);
    }

    private final boolean sameValue(int otherValue) {
        if (otherValue == getValue()) {
            return true;
        } else {
            return false;
        }
    }

    private final int value;
}
