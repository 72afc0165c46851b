/*
 * Represents an expression node made of an operator and two operand expressions, and is immutable
 * once built. It implements scala.Product so that generic code can read the three fields by index.
 * Its equals and hashCode both come from those fields, so two nodes with equal operator, left and
 * right compare equal and hash alike. The static function accessors and construction through apply
 * all go through the BinaryOpExprObject singleton.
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

public class BinaryOpExpr extends Expr2 implements Product, ScalaObject,
        Serializable {

    /**
     * Returns the singleton's function that takes one Tuple3 of (operator, left, right) and builds
     * a node from it.
     */
    public static final Function1 tupledFunction() {
        return BinaryOpExprObject.instance.tupled();
    }

    /**
     * Returns the singleton's curried form, which takes operator, then left, then right, one
     * argument at a time.
     */
    public static final Function1 curryFunction() {
        return BinaryOpExprObject.instance.curry();
    }

    public static final Function1 curriedFunction() {
        return BinaryOpExprObject.instance.curried();
    }

    /**
     * Walks productElement from index 0 up to productArity minus one, using the Product trait's
     * shared implementation.
     */
    public Iterator<Object> productIterator() {
        return Product$class.productIterator(this);
    }

    public Iterator<Object> productElements() {
        return Product$class.productElements(this);
    }

    private final BinaryOperator operator;

    public BinaryOperator getOperator() {
        return operator;
    }

    private final Expr3 left;

    public Expr3 getLeft() {
        return left;
    }

    private final Expr3 right;

    public Expr3 getRight() {
        return right;
    }

    public String toString() {
        // Joins left, the operator's text and right with no separator added. A null operand prints
        // as "null", but a null operator throws NullPointerException.
        return (getLeft() + getOperator().toString()) + getRight();
    }

    /**
     * Builds a fresh node; callers pass copy$default$N for each field they keep unchanged.
     */
    public BinaryOpExpr copy(BinaryOperator operator, Expr3 left, Expr3 right) {
        return new BinaryOpExpr(operator, left, right);
    }

    public BinaryOperator copy$default$1() {
        return getOperator();
    }

    public Expr3 copy$default$2() {
        return getLeft();
    }

    public Expr3 copy$default$3() {
        return getRight();
    }

    public String productPrefix() {
        // This is the name used by the Product contract, and it differs from the class name.
        return "EBinOp";
    }

    public int productArity() {
        return 3;
    }

    public Object productElement(int index) {
        Object element;
        switch (index) {
        case 0:
            element = getOperator();
            break;
        case 1:
            element = getLeft();
            break;
        case 2:
            element = getRight();
            break;
        default:
            // Any index outside 0..2 fails, with the index as the exception message.
            throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
        }

        return element;
    }

    public boolean canEqual(Object other) {
        return other instanceof BinaryOpExpr;
    }

    public int hashCode() {
        // Hashes from the product elements, which keeps it in step with equals.
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    public boolean equals(Object other) {
        // The same reference returns true at once. Otherwise the other object must be a
        // BinaryOpExpr with equal fields and must itself accept this through canEqual, which keeps
        // equality symmetric when subclasses are involved.
        if (this != other) {
            boolean result = false;
            if (other instanceof BinaryOpExpr) {
                BinaryOpExpr binaryOpExpr = (BinaryOpExpr) other;

                if (fieldsEqual(binaryOpExpr.getOperator(),
                        binaryOpExpr.getLeft(), binaryOpExpr.getRight())) {
                    if (binaryOpExpr.canEqual(this)) {
                        result = true;
                    }
                }
            }

            return result;
        } else {
            return true;
        }
    }

    private final boolean fieldsEqual(BinaryOperator operator1, Expr3 left1,
            Expr3 right1) {
        // Null-aware comparison: a null field matches only null; otherwise equals is called on the
        // other node's value.
        return (operator1 == null ? getOperator() == null : operator1.equals(getOperator()))
                && (left1 == null ? getLeft() == null : left1.equals(getLeft()))
                && (right1 == null ? getRight() == null : right1.equals(getRight()));
    }

    public BinaryOpExpr(BinaryOperator operator, Expr3 left, Expr3 right) {
        super();
        this.operator = operator;
        this.left = left;
        this.right = right;
        // Product initialization runs only after all three fields are set.
        Product$class.$init$(this);
    }
}
