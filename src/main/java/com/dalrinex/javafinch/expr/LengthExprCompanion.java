/*
 * Singleton companion for LengthExpr. As a one-argument Scala function it builds nodes through
 * apply and create, and unapply gives the wrapped expression back directly rather than inside a
 * tuple.
 */
package com.dalrinex.javafinch.expr;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.runtime.AbstractFunction1;

public final
class LengthExprCompanion
        extends AbstractFunction1
        implements ScalaObject, Serializable
{
    public static LengthExprCompanion INSTANCE = null;

    static {
        // Must stay below the INSTANCE declaration, because static initializers run in textual
        // order and the "= null" initializer would otherwise overwrite the instance.
        new LengthExprCompanion();
    }

    @Override
    public final String toString()
    {
        return "ELength";
    }

    public Option unapply(LengthExpr expr)
    {
        // A null node gives None; otherwise the result is Some(value).
        return ((expr == null) ? None$.MODULE$ :
                new Some(expr.value()));
    }

    public LengthExpr create(Expr3 value)
    {
        return new LengthExpr(value);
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

    private LengthExprCompanion()
    {
        INSTANCE = this;
    }
}
