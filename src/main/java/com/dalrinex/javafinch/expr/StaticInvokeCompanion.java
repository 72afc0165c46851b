/*
 * Singleton factory and extractor for StaticInvoke. Applied as a four-argument function, it casts
 * its arguments and builds the node; unapply returns the four fields as a Tuple4.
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

public final class StaticInvokeCompanion extends AbstractFunction4 implements ScalaObject, Serializable {
   /**
    * Assigned by the private constructor during static initialization, so StaticInvoke's factory
    * methods find it set once this class is loaded.
    */
   public static StaticInvokeCompanion INSTANCE;

   static {
      new StaticInvokeCompanion();
   }

   @Override
   public final String toString() {
      return "EStaticInvoke";
   }

   /**
    * A null argument yields None rather than Some.
    */
   public Option unapply(StaticInvoke invoke) {
      return (Option)(invoke == null?None$.MODULE$:new Some(new Tuple4(invoke.getMethodName(), invoke.getTarget(), invoke.getOperands(), invoke.getTarget2())));
   }

   public StaticInvoke create(String methodName, MethodSig target, List operands, ClassRef target2) {
      return new StaticInvoke(methodName, target, operands, target2);
   }

   public Object getInstance() {
      return this.INSTANCE;
   }

   public Object apply(Object v1, Object v2, Object v3, Object v4) {
      return this.create((String)v1, (MethodSig)v2, (List)v3, (ClassRef)v4);
   }

   private StaticInvokeCompanion() {
      INSTANCE = this;
   }
}
