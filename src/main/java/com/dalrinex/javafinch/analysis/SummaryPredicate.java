/*
 * Predicate over AbstractValue that accepts a value when it matches the kind of the captured
 * DeferredLink. apply boxes the result so the predicate can serve as a Scala one-argument function
 * returning Boolean.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.AbstractValue;
import com.dalrinex.javafinch.analysis.expression.DeferredLink;
import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class SummaryPredicate extends AbstractFunction1 implements Serializable {
   public static final long SERIAL_VERSION = 0L;
   private final DeferredLink summary;

   public final boolean accepts(AbstractValue value) {
      return value.matches(this.summary.kind());
   }

   public final Object apply(Object predicate) {
      return BoxesRunTime.boxToBoolean(this.accepts((AbstractValue)predicate));
   }

   public SummaryPredicate(Summary outer, DeferredLink summary) {
      this.summary = summary;
   }
}
