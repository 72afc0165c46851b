/*
 * Singleton companion for NewArrayExpr. As a two-argument Scala function it builds nodes through
 * apply and create, and unapply returns a Tuple2 of the element class and size. The static helpers
 * on NewArrayExpr read INSTANCE.
 */
package com.dalrinex.javafinch.expr;

import com.dalrinex.javafinch.expr.types.ClassRef;
import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.runtime.AbstractFunction2;

public final
class NewArrayExprCompanion
        extends AbstractFunction2
        implements ScalaObject, Serializable
{
    public static NewArrayExprCompanion INSTANCE = null;

    static {
        // Must come after the INSTANCE declaration, since static initializers run in textual order
        // and the "= null" would otherwise clear the instance.
        new NewArrayExprCompanion();
    }

    @Override
    public final String toString()
    {
        return "ENewArray";
    }

    public Option unapply(NewArrayExpr expr)
    {
        // A null node gives None rather than throwing; otherwise the pair follows constructor
        // order.
        return ((expr == null) ? None$.MODULE$ :
                new Some(new Tuple2(expr.elementClass(), expr.size())));
    }

    public NewArrayExpr create(ClassRef elementClass, Expr3 size)
    {
        return new NewArrayExpr(elementClass, size);
    }

    // Returns the singleton companion.
    public Object instance()
    {
        return INSTANCE;
    }

    public Object apply(Object v1, Object v2)
    {
        // The first argument must be a ClassRef and the second an Expr3, or a ClassCastException
        // is thrown.
        return create((ClassRef) v1, (Expr3) v2);
    }

    private NewArrayExprCompanion()
    {
        INSTANCE = this;
    }
}
