/*
 * Holds the two operands of a symbolic sum, made by Expression.plus and by minus with a constant,
 * and wrapped in an ErrorValue as its target. ErrorValue unions the operands' entries and exits,
 * and the text printed here is that value's printed text.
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
 * The sum left + right.
 */
public class PairBody extends Target implements Product, ScalaObject, Serializable {
    private final Expression left;
    private final Expression right;

    public Expression left() {
        return this.left;
    }

    public Expression right() {
        return this.right;
    }

    @Override
    public String toString() {
        // The expression x - 3 arrives here as left x and right Constant(-3), so it prints as a
        // sum.
        return "(" + this.left + " + " + this.right + ")";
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
            // Order matters: (x + y) and (y + x) are unequal, so they stay distinct symbols.
            if (!(other instanceof PairBody) || !(BoxesRunTime.equals(this.left, ((PairBody) other).left) && BoxesRunTime.equals(this.right, ((PairBody) other).right)) || !((PairBody) other).canEqual(this)) {
                return false;
            }
        }
        return true;
    }

    public String productPrefix() {
        return "PairBody";
    }

    public int productArity() {
        return 2;
    }

    /**
     * Index 0 is left and 1 is right; any other index throws.
     */
    public Object productElement(int index) {
        switch (index) {
        case 0:
            return this.left;
        case 1:
            return this.right;
        default:
            throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
        }
    }

    public boolean canEqual(Object other) {
        return other instanceof PairBody;
    }

    public PairBody(Expression left, Expression right) {
        this.left = left;
        this.right = right;
        Product$class.$init$(this);
    }
}
