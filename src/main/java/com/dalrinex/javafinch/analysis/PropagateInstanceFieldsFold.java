/*
 * Fold step over a receiver's pending signatures. For each one it reads that signature's path
 * index from the captured summary map and logs it. It then adds those counts key by key into the
 * accumulated summary's path index through CountMerge. The result is a copy with only the path
 * index replaced.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.expr.MethodSig;
import scala.Serializable;
import scala.collection.immutable.Map;
import scala.runtime.AbstractFunction2;

public final class PropagateInstanceFieldsFold extends AbstractFunction2 implements Serializable {
   public static final long SERIAL_VERSION = 0L;
   private final SummaryMap summary;

   public final MethodSummary fold(MethodSummary summary, MethodSig sig) {
      // Lookups use the map captured at construction, so updates made earlier in the same fold are
      // not seen here.
      Map pathIndex = ((MethodSummary)this.summary.getEntries().getOrElse(sig, new DefaultEntryForPropagate(this))).getPathIndex();
      SummaryMapObject.instance.getLogger().logDebug(new PropagationLogMessage(this, sig, pathIndex));
      Map mergedIndex = (Map)pathIndex.foldLeft(summary.getPathIndex(), new CountMerge(this));
      return summary.copy(summary.orderedPathsValue(), summary.pathSetValue(), summary.duplicatePathsValue(), mergedIndex, summary.branchPointsValue(), summary.conditionsValue(), summary.lastPathValue(), summary.inputsValue(), summary.outputsValue(), summary.visitedValue(), summary.edgesValue(), summary.pendingValue(), summary.depthValue(), summary.limitValue());
   }

   public final Object apply(Object v1, Object v2) {
      return this.fold((MethodSummary)v1, (MethodSig)v2);
   }

   public PropagateInstanceFieldsFold(SummaryMap summary) {
      if(summary == null) {
         throw new NullPointerException();
      } else {
         this.summary = summary;
      }
   }
}
