/*
 * Maps a (key, Stmt3) pair, keeping the key. A label statement is swapped for its table entry with
 * branch targets remapped through that table; other statements pass through, and Map.apply throws
 * for a missing label.
 */
package com.dalrinex.javafinch.expr;

import scala.Serializable;
import scala.Tuple2;
import scala.collection.immutable.Map;
import scala.runtime.AbstractFunction1;

public final class TupleValueResolverAlt extends AbstractFunction1 implements Serializable {
   public static final long serialVersionUID = 0L;
   private final Map table;

   public final Tuple2 resolveEntryAlt(Tuple2 entryCopy) {
      return new Tuple2(entryCopy._1(), ((Stmt3)entryCopy._2()).isLabel()?JimpleTranslator.instance.remapBranchTargets((Stmt3)this.table.apply(entryCopy._2()), this.table):entryCopy._2());
   }

   public final Object apply(Object value) {
      return this.resolveEntryAlt((Tuple2)value);
   }

   public TupleValueResolverAlt(Map table) {
      this.table = table;
   }
}
