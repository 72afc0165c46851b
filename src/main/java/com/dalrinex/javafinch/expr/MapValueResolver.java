/*
 * Passes every Stmt3 it receives through JimpleTranslator.remapBranchTargets, using the table
 * given at construction. Unlike ValueResolver, it applies no special case for label statements.
 */
package com.dalrinex.javafinch.expr;

import scala.Serializable;
import scala.collection.immutable.Map;
import scala.runtime.AbstractFunction1;

public final class MapValueResolver extends AbstractFunction1 implements Serializable {
   public static final long serialVersionUID = 0L;
   private final Map table;

   public final Stmt3 resolveIn(Stmt3 stmt) {
      return JimpleTranslator.instance.remapBranchTargets(stmt, this.table);
   }

   public final Object apply(Object value) {
      return this.resolveIn((Stmt3)value);
   }

   public MapValueResolver(Map table) {
      this.table = table;
   }
}
