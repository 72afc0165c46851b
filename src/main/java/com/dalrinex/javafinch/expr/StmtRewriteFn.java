/*
 * Function object that runs StmtRewriter.mapExprs with its held expression function on one
 * statement. renameTemps uses it to apply a TmpNameNormalizer to each statement of a list.
 */
package com.dalrinex.javafinch.expr;

import scala.Function1;
import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class StmtRewriteFn extends AbstractFunction1 implements Serializable {
   public static final long SERIAL_VERSION = 0L;
   private final Function1 fn;

   public final Stmt3 rewriteStmt(Stmt3 stmt) {
      return StmtRewriter.INSTANCE.mapExprs(this.fn, stmt);
   }

   public final Object apply(Object v1) {
      return this.rewriteStmt((Stmt3)v1);
   }

   public StmtRewriteFn(Function1 fn) {
      this.fn = fn;
   }
}
