/*
 * Models a greater-or-equal condition between two expressions as an immutable two-sided state,
 * printed as left >= right. Both operands, read through left and right, drive toString, equality,
 * hashing and the product view in that order. The static function accessors go through the
 * GreaterOrEqualCompanion singleton, which is created when that class initializes.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.Expression;
import scala.Function1;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

/** Represents the `>=` condition. */
public class GreaterOrEqual extends TwoSidedState implements Product, ScalaObject, Serializable
{

    private final Expression left;
    private final Expression right;

    public static final Function1 tupledFunction () {
        return GreaterOrEqualCompanion.instance.tupled ();
    }

    public static final Function1 curryFunction () {
        return GreaterOrEqualCompanion.instance.curry ();
    }

    public static final Function1 curriedFunction () {
        return GreaterOrEqualCompanion.instance.curried ();
    }

    public Iterator productIterator () {
        return Product$class.productIterator (this);
    }

    public Iterator productElements () {
        return Product$class.productElements (this);
    }

    @Override
    public Expression left () {
        return left;
    }

    @Override
    public Expression right () {
        return right;
    }

    @Override
    public String toString () {
        // For example, operands n and 0 print as n >= 0.
        return new scala.collection.mutable.StringBuilder ().append (left ().toString ()).append (" >= ").append (right ().toString ()).toString ();
    }

    public GreaterOrEqual copy (Expression left, Expression right) {
        return new GreaterOrEqual (left, right);
    }

    /**
     * Returns the same field as right(); getLeftOperand likewise mirrors left().
     */
    public Expression getRightOperand () {
        return right ();
    }

    public Expression getLeftOperand () {
        return left ();
    }


    @Override
    public int hashCode () {
        return ScalaRunTime$.MODULE$._hashCode (this);
    }

    @Override
    public boolean equals (Object other) {
        // Identity gives true at once. A different object must be a GreaterOrEqual with
        // null-safely equal operands, and must accept this one through canEqual, so subclasses
        // cannot break symmetry.
        if (this != other) {
            boolean same;
            if (other instanceof GreaterOrEqual) {
                GreaterOrEqual that = (GreaterOrEqual) other;
                same = fieldsEqual (that.left (), that.right ()) ? ((GreaterOrEqual) other).canEqual (this) : false;
            } else {
                same = false;
            }
            if (!same) {
                return false;
            }
        }
        return true;
    }


    public String productPrefix () {
        // The prefix CGe matches the companion's toString, not the class name.
        return "CGe";
    }

    public int productArity () {
        return 2;
    }

    public Object productElement (int index) {
        switch (index) {
            case 0:
                return left ();
            case 1:
                return right ();
            default:
                // Only index 0 (left) and index 1 (right) are valid; for example, index 5 throws
                // with the message 5.
                throw new IndexOutOfBoundsException (BoxesRunTime.boxToInteger (index).toString ());
        }
    }

    public boolean canEqual (Object other) {
        return other instanceof GreaterOrEqual;
    }

    private final boolean fieldsEqual (Expression otherLeft, Expression otherRight) {
        Expression ownLeft = left ();
        // Both null counts as a match; one null does not.
        if (otherLeft == null ? ownLeft == null : otherLeft.equals (ownLeft)) {
            Expression ownRight = right ();
            if (otherRight == null ? ownRight == null : otherRight.equals (ownRight)) {
                return true;
            }
        }
        return false;
    }

    public GreaterOrEqual (Expression left, Expression right) {
        this.left = left;
        this.right = right;
        Product$class.$init$ (this);
    }

}
