/*
 * Returns its List argument unchanged, acting as an identity function value; the constructor takes
 * the enclosing IdentityListThunk but stores nothing from it.
 */
package com.dalrinex.javafinch.expr;

import scala.Serializable;
import scala.collection.immutable.List;
import scala.runtime.AbstractFunction1;

public final class IdentityListFunction extends AbstractFunction1 implements Serializable {
   public static final long serialVersionUID = 0L;

   public final List identity(List xs) {
      return xs;
   }

   public final Object apply(Object value) {
      return this.identity((List)value);
   }

   public IdentityListFunction(IdentityListThunk outer) {}
}
