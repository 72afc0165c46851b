/*
 * Resolves a Stmt3 through the table. A label statement is replaced by its table entry with branch
 * targets remapped, and every other statement is returned as the same instance.
 */
package com.dalrinex.javafinch.expr;

import scala.Serializable;
import scala.collection.immutable.Map;
import scala.runtime.AbstractFunction1;

public final class ValueResolver extends AbstractFunction1 implements Serializable {
   public static final long serialVersionUID = 0L;
   private final Map table;

   public final Stmt3 resolve(Stmt3 stmt) {
      // Map.apply throws NoSuchElementException if a label is missing from the table.
      return (Stmt3)(stmt.isLabel()?JimpleTranslator.instance.remapBranchTargets((Stmt3)this.table.apply(stmt), this.table):stmt);
   }

   public final Object apply(Object value) {
      return this.resolve((Stmt3)value);
   }

   public ValueResolver(Map table) {
      this.table = table;
   }
}
