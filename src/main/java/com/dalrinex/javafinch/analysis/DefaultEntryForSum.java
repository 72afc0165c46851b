/*
 * Supplies an empty MethodSummary when SumCountFold looks up a pending callee absent from the map,
 * so that callee's depth is read from the empty summary.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class DefaultEntryForSum extends AbstractFunction0 implements Serializable {
   public static final long SERIAL_VERSION = 0L;

   public final MethodSummary compute() {
      return MethodSummaryCompanion.instance.getEmpty();
   }

   public final Object apply() {
      return this.compute();
   }

   public DefaultEntryForSum(SumCountFold outer) {
   }
}
