/*
 * Holds a key and a soot Unit. Applied to a List of pairs, it returns the list without every pair
 * equal to the key paired with the unit's statement, keeping the rest in their original order.
 */
package com.dalrinex.javafinch.expr;

import scala.Serializable;
import scala.collection.TraversableLike;
import scala.collection.immutable.List;
import scala.runtime.AbstractFunction1;

import soot.Unit;

public final class UnitFilter extends AbstractFunction1 implements Serializable {
   public static final long serialVersionUID = 0L;
   public final String key;
   public final Unit unit;

   public final List filterMatching(List pairs) {
      return (List)((TraversableLike)pairs).filterNot(new TuplePredicate(this));
   }

   public final Object apply(Object value) {
      return this.filterMatching((List)value);
   }

   public UnitFilter(TrapFolder outer, String key, Unit unit) {
      this.key = key;
      this.unit = unit;
   }
}
