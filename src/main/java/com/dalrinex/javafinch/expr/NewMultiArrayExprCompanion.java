/*
 * Singleton companion for NewMultiArrayExpr. As a two-argument Scala function it builds nodes
 * through apply and create, and unapply returns a Tuple2 of the element class and dimension list.
 * NewMultiArrayExpr's static helpers read INSTANCE.
 */
package com.dalrinex.javafinch.expr;

import com.dalrinex.javafinch.expr.types.ClassRef;
import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.collection.immutable.List;
import scala.runtime.AbstractFunction2;

public final
class NewMultiArrayExprCompanion
        extends AbstractFunction2
        implements ScalaObject, Serializable
{
    public static NewMultiArrayExprCompanion INSTANCE = null;

    static {
        // Must follow the INSTANCE declaration: static initializers run in textual order, and the
        // "= null" initializer would otherwise erase the instance set here.
        new NewMultiArrayExprCompanion();
    }

    @Override
    public final String toString()
    {
        return "ENewMultiArray";
    }

    public Option unapply(NewMultiArrayExpr expr)
    {
        // A null node gives None; otherwise the tuple keeps constructor order, with the list
        // returned as stored.
        return ((expr == null) ? None$.MODULE$ :
                new Some(new Tuple2(expr.elementClass(), expr.dimensions())));
    }

    public NewMultiArrayExpr create(ClassRef elementClass, List dimensions)
    {
        return new NewMultiArrayExpr(elementClass, dimensions);
    }

    // Returns the singleton companion.
    public Object instance()
    {
        return INSTANCE;
    }

    public Object apply(Object v1, Object v2)
    {
        // The second argument must be a scala List, or a ClassCastException is thrown.
        return create((ClassRef) v1, (List) v2);
    }

    private NewMultiArrayExprCompanion()
    {
        INSTANCE = this;
    }
}
