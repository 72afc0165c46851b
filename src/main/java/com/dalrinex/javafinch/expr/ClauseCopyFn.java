/*
 * Function object that holds an index function and runs StmtRewriter.remapIndices with it on one
 * statement. remapIndices maps it over the cases of a TableSwitch.
 */
package com.dalrinex.javafinch.expr;

import scala.Function1;
import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class ClauseCopyFn extends AbstractFunction1 implements Serializable {
   public static final long SERIAL_VERSION = 0L;
   private final Function1 fn;

   public final Stmt3 copyClause(Stmt3 x) {
      return StmtRewriter.INSTANCE.remapIndices(this.fn, x);
   }

   public final Object apply(Object v1) {
      return this.copyClause((Stmt3)v1);
   }

   public ClauseCopyFn(Function1 fn) {
      this.fn = fn;
   }
}
