/*
 * A no-argument call returns a new ListIdentityFunction. UnitFoldStep passes it to getOrElse, so a
 * unit with no mapped function leaves the current list unchanged.
 */
package com.dalrinex.javafinch.expr;

import scala.Function1;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ListFunctionThunk extends AbstractFunction0 implements Serializable {
   public static final long serialVersionUID = 0L;

   public final Function1 defaultFunction() {
      return new ListIdentityFunction(this);
   }

   public final Object apply() {
      return this.defaultFunction();
   }

   public ListFunctionThunk(UnitFoldStep outer) {}
}
