/*
 * Function object that runs StmtRewriter.remapIndices with its held index function on one
 * statement. zeroIndexer pairs it with ZeroIndexFn so that every statement index becomes 0.
 */
package com.dalrinex.javafinch.expr;

import scala.Function1;
import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class StmtCopyWithIndexFn extends AbstractFunction1 implements Serializable {
   public static final long SERIAL_VERSION = 0L;
   private final Function1 fn;

   public final Stmt3 copyWithIndex(Stmt3 stmt) {
      return StmtRewriter.INSTANCE.remapIndices(this.fn, stmt);
   }

   public final Object apply(Object v1) {
      return this.copyWithIndex((Stmt3)v1);
   }

   public StmtCopyWithIndexFn(Function1 fn) {
      this.fn = fn;
   }
}
