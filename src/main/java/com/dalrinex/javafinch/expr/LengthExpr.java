/*
 * Immutable node wrapping one expression whose length is taken; it prints as "lengthof " followed
 * by that expression. It implements scala.Product with prefix "ELength" and a single element, so
 * ScalaRunTime can derive hashCode, while toString is written by hand. equals compares the wrapped
 * expression. The static helpers compose other functions with the LengthExprCompanion factory.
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

public
class LengthExpr
        extends Expr2
        implements Product, ScalaObject, Serializable
{
    /**
     * Returns a function that first wraps an Expr3 in a LengthExpr and then applies g to that
     * node.
     */
    public static final Function1/*<Expr3,A>*/
    andThenLength(Function1 g)
    {
        return LengthExprCompanion.INSTANCE.andThen(g);
    }

    /**
     * Returns a function that applies g first and then wraps its Expr3 result in a LengthExpr.
     */
    public static final Function1/*<A,LengthExpr>*/
    composeLength(Function1 g)
    {
        return LengthExprCompanion.INSTANCE.compose(g);
    }

    public Iterator productIterator()
    {
        return Product$class.productIterator(this);
    }

    public Iterator productElements()
    {
        return Product$class.productElements(this);
    }

    public Expr3 value()
    {
        return this.value;
    }

    @Override
    public String toString()
    {
        // If value prints as a, the result is "lengthof a"; a null value prints as "lengthof
        // null".
        return new scala.collection.mutable.StringBuilder().append("lengthof ").append(value()).toString();
    }

    public LengthExpr copy(Expr3 value)
    {
        return new LengthExpr(value);
    }

    public Expr3 valueAlias()
    {
        return value();
    }

    @Override
    public int hashCode()
    {
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    @Override
    public boolean equals(Object other)
    {
        boolean result;
        // The same reference short-circuits to true. Otherwise the other object must be a
        // LengthExpr with an equal value, where two nulls count as equal, and its canEqual must
        // accept this.
        if (this != other) {
            Object that;
            that = other;
            result = (((that instanceof LengthExpr)) ? fieldsEqual(((LengthExpr) (that)).value()) ? ((LengthExpr) (other)).canEqual(this) : false : false
            );
            if (!result) {
                return false;
            }
        }
        return true;
    }

    public String productPrefix()
    {
        return "ELength";
    }

    public int productArity()
    {
        // Must match productElement, which accepts only index 0; index 1 throws
        // IndexOutOfBoundsException with the message "1".
        return 1;
    }

    public Object productElement(int x)
    {
        Object element;
        switch (x) {
            case 0:  element = value();
                    break;
            default:
                    throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(x).toString());
        }
        return element;
    }

    public boolean canEqual(Object other)
    {
        return other instanceof LengthExpr;
    }

    private final boolean fieldsEqual(Expr3 otherValue)
    {
        Expr3 thisValue = value();
        {
            if (otherValue == null ? thisValue == null : otherValue.equals(thisValue)) {
                return true;
            }
        }
        return false;
    }

    private final Expr3 value;

    public LengthExpr(Expr3 value)
    {
        this.value = value;
        // Runs the Product trait's initializer after the field is set.
        Product$class.$init$(this);
    }
}
