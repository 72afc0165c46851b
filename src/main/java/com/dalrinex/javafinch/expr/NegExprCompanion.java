/*
 * Singleton companion for NegExpr. As a one-argument Scala function it builds nodes through apply
 * and create, and unapply returns the negated expression without a tuple.
 */
package com.dalrinex.javafinch.expr;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.runtime.AbstractFunction1;

public final
class NegExprCompanion
        extends AbstractFunction1
        implements ScalaObject, Serializable
{
    public static NegExprCompanion INSTANCE = null;

    static {
        // Must follow the INSTANCE declaration: static initializers run top to bottom, and an
        // earlier placement would let "= null" reset the instance.
        new NegExprCompanion();
    }

    @Override
    public final String toString()
    {
        return "ENegOp";
    }

    public Option unapply(NegExpr expr)
    {
        // A null node gives None; otherwise the result is Some(value).
        return ((expr == null) ? None$.MODULE$ :
                new Some(expr.value()));
    }

    public NegExpr create(Expr3 value)
    {
        return new NegExpr(value);
    }

    // Returns the singleton companion.
    public Object instance()
    {
        return INSTANCE;
    }

    public Object apply(Object v1)
    {
        // Throws ClassCastException if the argument is not an Expr3.
        return create((Expr3) v1);
    }

    private NegExprCompanion()
    {
        INSTANCE = this;
    }
}
