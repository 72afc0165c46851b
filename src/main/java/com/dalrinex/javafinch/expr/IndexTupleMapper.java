/*
 * Turns a four-element tuple into a tuple of statement indices. Its first three items are keys
 * into a table of Stmt3 values, and the fourth item is carried through as it is.
 */
package com.dalrinex.javafinch.expr;

import scala.Serializable;
import scala.Tuple4;
import scala.collection.immutable.Map;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class IndexTupleMapper extends AbstractFunction1 implements Serializable {
   public static final long serialVersionUID = 0L;
   private final Map table;

   /**
    * Each Map.apply throws NoSuchElementException for a missing key. For example, with a mapping
    * to a statement of index 3, b to 5 and c to 9, (a, b, c, x) becomes (3, 5, 9, x).
    */
   public final Tuple4 indexTuple(Tuple4 entry) {
      return new Tuple4(BoxesRunTime.boxToInteger(((Stmt3)this.table.apply(entry._1())).getIndex()), BoxesRunTime.boxToInteger(((Stmt3)this.table.apply(entry._2())).getIndex()), BoxesRunTime.boxToInteger(((Stmt3)this.table.apply(entry._3())).getIndex()), entry._4());
   }

   public final Object apply(Object value) {
      return this.indexTuple((Tuple4)value);
   }

   public IndexTupleMapper(Map table) {
      this.table = table;
   }
}
