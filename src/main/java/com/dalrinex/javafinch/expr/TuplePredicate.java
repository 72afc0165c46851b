/*
 * Tests whether a pair equals the pair built from its UnitFilter's key and that filter's unit
 * converted by StmtRewriter. UnitFilter uses it with filterNot to drop matching pairs.
 */
package com.dalrinex.javafinch.expr;

import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class TuplePredicate extends AbstractFunction1 implements Serializable {
   public static final long serialVersionUID = 0L;
   private final UnitFilter filter;

   public final boolean matches(Tuple2 pair) {
      // The comparison pair is rebuilt on every call, so fromUnit runs once per tested element. A
      // null pair gives false because the rebuilt pair is never null.
      Tuple2 newPair = new Tuple2(this.filter.key, StmtRewriter.INSTANCE.fromUnit(this.filter.unit));
      boolean result;
      if(pair == null) {
         if(newPair != null) {
            result = false;
            return result;
         }
      } else if(!pair.equals(newPair)) {
         result = false;
         return result;
      }

      result = true;
      return result;
   }

   public final Object apply(Object value) {
      return BoxesRunTime.boxToBoolean(this.matches((Tuple2)value));
   }

   public TuplePredicate(UnitFilter filter) {
      // A null filter is rejected here with NullPointerException rather than at first use.
      if(filter == null) {
         throw new NullPointerException();
      } else {
         this.filter = filter;
      }
   }
}
