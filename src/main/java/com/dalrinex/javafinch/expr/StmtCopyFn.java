/*
 * Function object that holds an index function and runs StmtRewriter.remapIndices with it on one
 * statement. remapIndices maps it over the labels of a LookupSwitch.
 */
package com.dalrinex.javafinch.expr;

import scala.Function1;
import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class StmtCopyFn extends AbstractFunction1 implements Serializable {
   public static final long SERIAL_VERSION = 0L;
   private final Function1 fn;

   public final Stmt3 copyStmt(Stmt3 stmt) {
      return StmtRewriter.INSTANCE.remapIndices(this.fn, stmt);
   }

   public final Object apply(Object v1) {
      return this.copyStmt((Stmt3)v1);
   }

   public StmtCopyFn(Function1 fn) {
      this.fn = fn;
   }
}
