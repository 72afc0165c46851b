/*
 * Maps a soot Value to an Expr3 by calling the shared JimpleTranslator's toValueIr, exposed as a
 * one-argument function object.
 */
package com.dalrinex.javafinch.expr;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

import soot.Value;

public final class StaticArgConverter extends AbstractFunction1 implements Serializable {
   public static final long serialVersionUID = 0L;

   public final Expr3 toExpr(Value it) {
      return JimpleTranslator.instance.toValueIr(it);
   }

   public final Object apply(Object value) {
      return this.toExpr((Value)value);
   }
}
