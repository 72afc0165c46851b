/*
 * Singleton companion acting as a four-argument Scala function that builds VirtualInvoke nodes,
 * with unapply taking them apart into a Tuple4. The static block's constructor call sets instance,
 * and toString reports the name EVirtualInvoke.
 */
package com.dalrinex.javafinch.expr;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.Tuple4;
import scala.collection.immutable.List;
import scala.runtime.AbstractFunction4;

import com.dalrinex.javafinch.expr.types.ClassRef;

public final class VirtualInvokeObject extends AbstractFunction4 implements ScalaObject, Serializable {
    @Override
	public final String toString() { return "EVirtualInvoke"; }

	public Option unapply(VirtualInvoke node) {
        // The tuple holds getBase, getTarget, getOperands and getTarget3, in that order; a null
        // node gives None.
        return node == null ? None$.MODULE$ : new Some(new Tuple4(node.getBase(), node.getTarget(), node.getOperands(), node.getTarget3()));
    }

	public VirtualInvoke create(Expr3 base, MethodSig returnType, List args, ClassRef target) {
		return new VirtualInvoke(base, returnType, args, target);
	}
    
    public Object getInstance() { return instance; }

    /**
     * Each argument is cast to the create parameter type at its position, so a List must come
     * third; a mismatched type throws ClassCastException.
     */
    public Object apply(Object base, Object returnType, Object args, Object target) {
		return create((Expr3) base, (MethodSig) returnType, (List) args, (ClassRef) target);
	}

    private VirtualInvokeObject() { VirtualInvokeObject.instance = this;}
    public static VirtualInvokeObject instance;
    static { new VirtualInvokeObject(); }
}
