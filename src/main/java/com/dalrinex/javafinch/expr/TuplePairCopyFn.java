/*
 * Same pair copy as TupleCopyFn: it keeps the first element and remaps indices in the statement
 * held second. remapIndices uses it for the handler list of a throw.
 */
package com.dalrinex.javafinch.expr;

import scala.Function1;
import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;

public final class TuplePairCopyFn extends AbstractFunction1 implements Serializable {
   public static final long SERIAL_VERSION = 0L;
   private final Function1 fn;

   public final Tuple2 copyPair(Tuple2 p) {
      return new Tuple2(p._1(), StmtRewriter.INSTANCE.remapIndices(this.fn, (Stmt3)p._2()));
   }

   public final Object apply(Object v1) {
      return this.copyPair((Tuple2)v1);
   }

   public TuplePairCopyFn(Function1 fn) {
      this.fn = fn;
   }
}
