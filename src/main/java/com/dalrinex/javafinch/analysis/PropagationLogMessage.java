/*
 * Builds the debug text for one path-index propagation, naming the source signature and printing
 * its field map; the logger receives this function rather than a finished string.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.expr.MethodSig;
import scala.Serializable;
import scala.collection.immutable.Map;
import scala.runtime.AbstractFunction0;

public final class PropagationLogMessage extends AbstractFunction0 implements Serializable {
   public static final long SERIAL_VERSION = 0L;
   private final MethodSig source;
   private final Map fieldValues;

   public final String describe() {
      // The printed form comes from the toString of MethodSig and of the map.
      return (new scala.collection.mutable.StringBuilder()).append("INSTANCE_FIELD_ASSIGN PROPAGATED FROM ").append(this.source).append(" : ").append(this.fieldValues).toString();
   }

   public final Object apply() {
      return this.describe();
   }

   public PropagationLogMessage(PropagateInstanceFieldsFold outer, MethodSig source, Map fieldValues) {
      this.source = source;
      this.fieldValues = fieldValues;
   }
}
