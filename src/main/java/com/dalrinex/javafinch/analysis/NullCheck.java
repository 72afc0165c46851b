/*
 * Models a null test on one expression. It keeps the tested expression and a Clue as its two
 * product fields, while right() returns a separate expression converted once per instance from the
 * default trace. Equality, hashing, unapply and the product view use the left expression and the
 * Clue, never that converted expression. toString shows only the left side.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.ContextConverter;
import com.dalrinex.javafinch.analysis.expression.Expression;
import scala.Function1;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

/** Represents the `is null` condition. */
public class NullCheck extends TwoSidedState implements Product, ScalaObject, Serializable
{

    public static final Function1 tupledFunction () {
        return NullCheckCompanion.instance.tupled ();
    }

    public static final Function1 curryFunction () {
        return NullCheckCompanion.instance.curry ();
    }

    public static final Function1 curriedFunction () {
        return NullCheckCompanion.instance.curried ();
    }

    public Iterator productIterator () {
        return Product$class.productIterator (this);
    }

    public Iterator productElements () {
        return Product$class.productElements (this);
    }


    private final Expression left;
        @Override
        public Expression left () {
            return left;
        }

    /**
     * Supplied by the caller and part of equality and of the product view, but it is not what
     * right() returns.
     */
    private final Clue right;
        public Clue getRight () {
            return right;
        }

    public Clue getRightOperand () {
        return getRight ();
    }

    public Expression getLeftOperand () {
        return left ();
    }


    /** The right-hand side of the condition, built once when the check is created. */
    private final Expression nullLiteral;

    @Override
    public Expression right () {
        // Returns the expression converted from the default trace, not the Clue held in the right
        // field.
        return nullLiteral;
    }


    @Override
    public String toString () {
        // For example, a left expression p prints as p is null; neither the Clue nor right()
        // appears.
        return new scala.collection.mutable.StringBuilder ().append (left ().toString ()).append (" is null").toString ();
    }

    /**
     * The new instance recomputes right() from the default trace in its constructor instead of
     * taking it from this one.
     */
    public NullCheck copy (Expression left, Clue right) {
        return new NullCheck (left, right);
    }


    @Override
    public int hashCode () {
        return ScalaRunTime$.MODULE$._hashCode (this);
    }

    @Override
    public boolean equals (Object other) {
        if (this != other) {
            boolean same;
            if (other instanceof NullCheck) {
                NullCheck that = (NullCheck) other;
                // Compares the Clue through getRight rather than right(), so the converted
                // expression never affects equality.
                same = fieldsEqual (that.left (), that.getRight ()) ? ((NullCheck) other).canEqual (this) : false;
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
        return "CEqNull";
    }

    public int productArity () {
        return 2;
    }

    public Object productElement (int index) {
        switch (index) {
            case 0:
                return left ();
            case 1:
                // Element 1 is the Clue, which keeps the product view consistent with equals and
                // unapply.
                return getRight ();
            default:
                throw new IndexOutOfBoundsException (BoxesRunTime.boxToInteger (index).toString ());
        }
    }

    public boolean canEqual (Object other) {
        return other instanceof NullCheck;
    }

    /**
     * Null-safe on both sides: null equals only null.
     */
    private final boolean fieldsEqual (Expression otherLeft, Clue otherRight) {
        Expression ownLeft = left ();
        if (otherLeft == null ? ownLeft == null : otherLeft.equals (ownLeft)) {
            Clue ownRight = getRight ();
            if (otherRight == null ? ownRight == null : otherRight.equals (ownRight)) {
                return true;
            }
        }
        return false;
    }

    public NullCheck (Expression left, Clue right) {
        this.left = left;
        this.right = right;
        Product$class.$init$ (this);

        // Runs last in the constructor, so each construction calls the converter afresh; instances
        // do not share one result.
        nullLiteral = ContextConverter.instance.convert (TraceCompanion.instance.getDefaultTrace ());
    }
}
