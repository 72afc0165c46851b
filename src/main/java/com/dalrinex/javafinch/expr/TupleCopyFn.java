/*
 * Function object for pairs whose second element is a statement. It keeps the first element and
 * runs remapIndices with its held function on the statement. remapIndices uses it for invoke
 * arguments.
 */
package com.dalrinex.javafinch.expr;

import scala.Function1;
import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;

public final class TupleCopyFn extends AbstractFunction1 implements Serializable {
   public static final long SERIAL_VERSION = 0L;
   private final Function1 fn;

   public final Tuple2 copyEntry(Tuple2 entry) {
      return new Tuple2(entry._1(), StmtRewriter.INSTANCE.remapIndices(this.fn, (Stmt3)entry._2()));
   }

   public final Object apply(Object v1) {
      return this.copyEntry((Tuple2)v1);
   }

   public TupleCopyFn(Function1 fn) {
      this.fn = fn;
   }
}
