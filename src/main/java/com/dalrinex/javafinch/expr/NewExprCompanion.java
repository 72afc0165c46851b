/*
 * Singleton companion for NewExpr. As a one-argument Scala function it builds nodes through apply
 * and create, and unapply returns the class reference without a tuple.
 */
package com.dalrinex.javafinch.expr;

import com.dalrinex.javafinch.expr.types.ClassRef;
import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.runtime.AbstractFunction1;

public final
class NewExprCompanion
        extends AbstractFunction1
        implements ScalaObject, Serializable
{
    public static NewExprCompanion INSTANCE = null;

    static {
        // Must stay below the INSTANCE declaration, because static initializers run in textual
        // order and an earlier "= null" run would drop the instance.
        new NewExprCompanion();
    }

    @Override
    public final String toString()
    {
        return "ENew";
    }

    public Option unapply(NewExpr expr)
    {
        // A null node gives None; otherwise the result is Some(classRef).
        return ((expr == null) ? None$.MODULE$ :
                new Some(expr.classRef()));
    }

    public NewExpr create(ClassRef classRef)
    {
        return new NewExpr(classRef);
    }

    // Returns the singleton companion.
    public Object instance()
    {
        return INSTANCE;
    }

    public Object apply(Object v1)
    {
        // Throws ClassCastException if the argument is not a ClassRef.
        return create((ClassRef) v1);
    }

    private NewExprCompanion()
    {
        INSTANCE = this;
    }
}
