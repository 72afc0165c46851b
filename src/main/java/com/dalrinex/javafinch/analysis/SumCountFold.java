/*
 * Fold step for propagateCounts. For each pending signature it reads that signature's depth from
 * the captured summary map and logs it. It adds that depth to the accumulator's depth and returns
 * a copy with only the depth changed.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.expr.MethodSig;
import scala.Serializable;
import scala.runtime.AbstractFunction2;

public final class SumCountFold extends AbstractFunction2 implements Serializable {
   public static final long SERIAL_VERSION = 0L;
   private final SummaryMap summary;

   public final MethodSummary accumulateCounts(MethodSummary counters, MethodSig pending) {
      int pathSum = ((MethodSummary)this.summary.getEntries().getOrElse(pending, new DefaultEntryForSum(this))).getDepth();
      SummaryMapObject.instance.getLogger().logDebug(new IfNumPropagatedMessage(this, pending, pathSum));
      // For example, an accumulator depth of 2 with pending callees of depth 3 and 4 becomes 5
      // after the first step and 9 after the second.
      int updatedNum = counters.getDepth() + pathSum;
      return counters.copy(counters.orderedPathsValue(), counters.pathSetValue(), counters.duplicatePathsValue(), counters.pathIndexValue(), counters.branchPointsValue(), counters.conditionsValue(), counters.lastPathValue(), counters.inputsValue(), counters.outputsValue(), counters.visitedValue(), counters.edgesValue(), counters.pendingValue(), updatedNum, counters.limitValue());
   }

   public final Object apply(Object v1, Object v2) {
      return this.accumulateCounts((MethodSummary)v1, (MethodSig)v2);
   }

   public SumCountFold(SummaryMap summary) {
      if(summary == null) {
         throw new NullPointerException();
      } else {
         this.summary = summary;
      }
   }
}
