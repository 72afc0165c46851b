/*
 * Immutable node for arithmetic negation of one expression; it prints as "-" followed by that
 * expression. It implements scala.Product with prefix "ENegOp" and one element, so ScalaRunTime
 * derives hashCode, while toString is written by hand. equals compares the wrapped expression. The
 * static helpers compose functions with the NegExprCompanion factory.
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
class NegExpr
        extends Expr2
        implements Product, ScalaObject, Serializable
{
    /**
     * Returns a function that wraps an Expr3 in a NegExpr and then applies g to it.
     */
    public static final Function1/*<Expr3,A>*/
    andThenNeg(Function1 g)
    {
        return NegExprCompanion.INSTANCE.andThen(g);
    }

    /**
     * Returns a function that applies g first and then negates its Expr3 result by wrapping it.
     */
    public static final Function1/*<A,NegExpr>*/
    composeNeg(Function1 g)
    {
        return NegExprCompanion.INSTANCE.compose(g);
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
        // No parentheses are added, so negating a NegExpr of a prints "--a" and a null value
        // prints "-null".
        return new scala.collection.mutable.StringBuilder().append("-").append(value()).toString();
    }

    public NegExpr copy(Expr3 value)
    {
        return new NegExpr(value);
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
        // The same reference is equal at once. Otherwise the other object must be a NegExpr with
        // an equal value, where two nulls count as equal, and its canEqual must accept this.
        if (this != other) {
            Object that;
            that = other;
            result = (((that instanceof NegExpr)) ? fieldsEqual(((NegExpr) (that)).value()) ? ((NegExpr) (other)).canEqual(this) : false : false
            );
            if (!result) {
                return false;
            }
        }
        return true;
    }

    public String productPrefix()
    {
        return "ENegOp";
    }

    public int productArity()
    {
        // Must match productElement, which accepts only index 0 and throws
        // IndexOutOfBoundsException for anything else.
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
        return other instanceof NegExpr;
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

    public NegExpr(Expr3 value)
    {
        this.value = value;
        // Runs the Product trait's initializer after the field is assigned.
        Product$class.$init$(this);
    }
}
