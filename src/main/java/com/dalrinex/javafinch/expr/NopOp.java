/*
 * An immutable statement node holding one PositionTag, with case-class behaviour: structural
 * equality, hashing and printing through its single Product element, plus copy. NopOpCompanion
 * acts as its constructor function, and the two static helpers compose that function with others.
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

public class NopOp extends Stmt2 implements Product, ScalaObject, Serializable {
    private final PositionTag value;

    public static final Function1 thenApply(Function1 function1) {
        // Returns a function that builds a NopOp from a PositionTag and then passes the node to
        // function1.
        return NopOpCompanion.instance.andThen(function1);
    }

    public static final Function1 composeWith(Function1 function1) {
        // Returns a function that applies function1 first and feeds its result, which must be a
        // PositionTag, into NopOp construction.
        return NopOpCompanion.instance.compose(function1);
    }

    public Iterator productIterator() {
        return Product$class.productIterator(this);
    }

    public Iterator productElements() {
        return Product$class.productElements(this);
    }

    @Override
    public PositionTag getTarget() {
        return this.value;
    }

    public PositionTag valueOf() {
        return getTarget();
    }

    public NopOp copy(PositionTag newValue) {
        return new NopOp(newValue);
    }

    @Override
    public int hashCode() {
        // The hash is computed from the Product elements, so nodes with equal targets hash alike,
        // as equals requires.
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    public String toString() {
        // Renders as the prefix followed by the element in parentheses, for example Nop(tag).
        return ScalaRunTime$.MODULE$._toString(this);
    }

    public boolean equals(Object other) {
        // An identical reference is true at once. Otherwise the other object must be a NopOp with
        // an equal target and must accept this one through canEqual, which keeps equality
        // symmetric.
        if (this != other) {
            Object obj = other;
            if (!(obj instanceof NopOp)) {
                return false;
            }
            if (sameValue(((NopOp) obj).getTarget())) {
                return ((NopOp) other).canEqual(this);
            }
            return false;
        }
        return true;
    }

    public String productPrefix() {
        return "Nop";
    }

    public int productArity() {
        return 1;
    }

    public Object productElement(int index) {
        // Only index 0 exists, matching productArity of 1.
        switch (index) {
            case 0:
                return getTarget();
            default:
                throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
        }
    }

    public boolean canEqual(Object other) {
        return other instanceof NopOp;
    }

    private final boolean sameValue(PositionTag that) {
        PositionTag fixedSrc = getTarget();
        // Null-aware comparison: two null targets are equal, and a null on only one side is
        // unequal.
        return that == null ? fixedSrc == null : that.equals(fixedSrc);
    }

    public NopOp(PositionTag value) {
        this.value = value;
        // The Product initializer runs after the field is assigned.
        Product$class.$init$(this);
    }
}
