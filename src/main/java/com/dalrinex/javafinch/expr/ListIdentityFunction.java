/*
 * Identity function over immutable Lists: apply casts its argument to List and returns that same
 * instance. The ListFunctionThunk constructor argument is not stored.
 */
package com.dalrinex.javafinch.expr;

import scala.Serializable;
import scala.collection.immutable.List;
import scala.runtime.AbstractFunction1;

public final class ListIdentityFunction extends AbstractFunction1 implements Serializable {
   public static final long serialVersionUID = 0L;

   public final List identity(List xs) {
      return xs;
   }

   public final Object apply(Object value) {
      return this.identity((List)value);
   }

   public ListIdentityFunction(ListFunctionThunk outer) {}
}
