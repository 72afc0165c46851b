/*
 * Maps a (key, Stmt3) pair. A label statement is replaced by its table entry, with branch targets
 * remapped through the same table; any other statement is kept, and the key is always kept.
 */
package com.dalrinex.javafinch.expr;

import scala.Serializable;
import scala.Tuple2;
import scala.collection.immutable.Map;
import scala.runtime.AbstractFunction1;

public final class TupleValueResolver extends AbstractFunction1 implements Serializable {
   public static final long serialVersionUID = 0L;
   private final Map table;

   public final Tuple2 resolveEntry(Tuple2 entry) {
      return new Tuple2(entry._1(), ((Stmt3)entry._2()).isLabel()?JimpleTranslator.instance.remapBranchTargets((Stmt3)this.table.apply(entry._2()), this.table):entry._2());
   }

   public final Object apply(Object value) {
      return this.resolveEntry((Tuple2)value);
   }

   public TupleValueResolver(Map table) {
      this.table = table;
   }
}
