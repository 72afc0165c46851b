/*
 * Fold step that adds one (key, count) entry to an immutable count map, on top of any count
 * already stored for that key. apply adapts it to Scala's two-argument function type so foldLeft
 * can call it.
 */
package com.dalrinex.javafinch.analysis;

import scala.MatchError;
import scala.Predef$;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.immutable.Map;
import scala.runtime.AbstractFunction2;
import scala.runtime.BoxesRunTime;

public final class CountMerge extends AbstractFunction2 implements Serializable {
   public static final long SERIAL_VERSION = 0L;

   public final Map accumulate(Map acc, Tuple2 tuple) {
      Tuple2 pair = new Tuple2(acc, tuple);
      if(pair != null) {
         Map current = (Map)pair._1();
         Tuple2 entry = (Tuple2)pair._2();
         if(entry != null) {
            Tuple2 entryKey = (Tuple2)entry._1();
            int count = BoxesRunTime.unboxToInt(entry._2());
            Tuple2 key = entryKey;
            Map acc1 = current;
            // A missing key starts from 0 through ZeroCount. For example, acc {k->2} with entry
            // (k,3) stores 5, and a new key j with count 1 is stored as 1.
            int updated = count + BoxesRunTime.unboxToInt(acc1.getOrElse(key, new ZeroCount(this)));
            return acc1.$plus(Predef$.MODULE$.any2ArrowAssoc(key).$minus$greater(BoxesRunTime.boxToInteger(updated)));
         }
      }

      throw new MatchError(pair);
   }

   public final Object apply(Object v1, Object v2) {
      return this.accumulate((Map)v1, (Tuple2)v2);
   }

   public CountMerge(PropagateInstanceFieldsFold outer) {
   }
}
