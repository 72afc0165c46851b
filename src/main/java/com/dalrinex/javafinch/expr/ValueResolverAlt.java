/*
 * Passes a non-label Stmt3 through untouched. A label is looked up in the table and its branch
 * targets are remapped through that same table.
 */
package com.dalrinex.javafinch.expr;

import scala.Serializable;
import scala.collection.immutable.Map;
import scala.runtime.AbstractFunction1;

public final class ValueResolverAlt extends AbstractFunction1 implements Serializable {
   public static final long serialVersionUID = 0L;
   private final Map table;

   public final Stmt3 resolveCopy(Stmt3 stmtCopy) {
      // A label absent from the table makes Map.apply throw NoSuchElementException.
      return (Stmt3)(stmtCopy.isLabel()?JimpleTranslator.instance.remapBranchTargets((Stmt3)this.table.apply(stmtCopy), this.table):stmtCopy);
   }

   public final Object apply(Object value) {
      return this.resolveCopy((Stmt3)value);
   }

   public ValueResolverAlt(Map table) {
      this.table = table;
   }
}
