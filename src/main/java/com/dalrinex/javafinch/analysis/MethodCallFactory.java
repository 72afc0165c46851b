/*
 * Singleton three-argument function that builds MethodCall records and splits them back into
 * parts. The static block constructs one instance, and the private constructor publishes it
 * through instance. apply casts its arguments to Context, String and Stmt3 in that order, so
 * arguments of other types or in another order fail with ClassCastException. toTuple returns None
 * for null and otherwise Some of (owner, key, value).
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.expr.Stmt3;
import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.Tuple3;
import scala.runtime.AbstractFunction3;

public final class MethodCallFactory extends AbstractFunction3 implements ScalaObject, Serializable {
   public static MethodCallFactory instance;

   static {
      new MethodCallFactory();
   }

   @Override
   public final String toString() {
      return "Call";
   }

   public Option toTuple(MethodCall methodCall) {
      Object result = methodCall == null?None$.MODULE$:new Some(new Tuple3(methodCall.owner(), methodCall.getKey(), methodCall.getValue()));
      return (Option)result;
   }

   public MethodCall create(final Context powner, final String pmethodName, final Stmt3 psignature) {
      return new MethodCall(powner, pmethodName, psignature);
   }

   public Object getInstance() {
      return instance;
   }

   public Object apply(final Object owner, final Object methodName, final Object signature) {
      return create((Context)owner, (String)methodName, (Stmt3)signature);
   }

   private MethodCallFactory() {
      instance = this;
   }
}
