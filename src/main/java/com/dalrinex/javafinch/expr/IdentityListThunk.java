/*
 * Each no-argument call builds a fresh IdentityListFunction, so this can serve as a lazy default
 * function; the TrapFolder argument is not stored.
 */
package com.dalrinex.javafinch.expr;

import scala.Function1;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class IdentityListThunk extends AbstractFunction0 implements Serializable {
   public static final long serialVersionUID = 0L;

   public final Function1 identityFunction() {
      return new IdentityListFunction(this);
   }

   public final Object apply() {
      return this.identityFunction();
   }

   public IdentityListThunk(TrapFolder outer) {}
}
