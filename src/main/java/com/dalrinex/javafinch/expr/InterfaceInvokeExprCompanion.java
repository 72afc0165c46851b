/*
 * Singleton companion for InterfaceInvokeExpr. As a four-argument Scala function it builds nodes
 * through apply and create, and unapply breaks a node back into a Tuple4 of its fields. INSTANCE
 * is filled in during class initialization, and InterfaceInvokeExpr's static helpers read it.
 */
package com.dalrinex.javafinch.expr;

import com.dalrinex.javafinch.expr.types.ClassRef;
import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.Tuple4;
import scala.collection.immutable.List;
import scala.runtime.AbstractFunction4;

public final
class InterfaceInvokeExprCompanion
        extends AbstractFunction4
        implements ScalaObject, Serializable
{
    public static InterfaceInvokeExprCompanion INSTANCE = null;

    static {
        // This block must stay below the INSTANCE declaration. Static initializers run in textual
        // order, so if it were placed earlier the "= null" initializer would run afterwards and
        // wipe out the instance the constructor stored.
        new InterfaceInvokeExprCompanion();
    }

    @Override
    public final String toString()
    {
        return "EInterfaceInvoke";
    }

    public Option
    unapply(InterfaceInvokeExpr expr)
    {
        // A null node gives None instead of throwing; otherwise the tuple order matches the
        // constructor.
        return ((expr == null) ? None$.MODULE$ :
                new Some(new Tuple4(expr.base(), expr.getTarget(), expr.getOperands(), expr.methodRef())));
    }

    public InterfaceInvokeExpr create(Expr3 base, MethodSig returnType, List<Expr3> args, ClassRef methodRef)
    {
        return new InterfaceInvokeExpr(base, returnType, args, methodRef);
    }

    // Returns the singleton companion.
    public Object instance()
    {
        return INSTANCE;
    }

    public Object apply(Object v1, Object v2, Object v3, Object v4)
    {
        // This generic Function4 entry point casts its arguments and calls create; an argument of
        // the wrong type raises ClassCastException.
        return create((Expr3) v1, (MethodSig) v2, (List) v3, (ClassRef) v4);
    }

    private InterfaceInvokeExprCompanion()
    {
        INSTANCE = this;
    }
}
