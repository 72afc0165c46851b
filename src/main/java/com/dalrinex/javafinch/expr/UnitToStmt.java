/*
 * Converts a soot Unit to its Stmt3 form via StmtRewriter.INSTANCE.fromUnit, the same conversion
 * UnitFoldStep and TuplePredicate use for keys.
 */
package com.dalrinex.javafinch.expr;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

import soot.Unit;

public final class UnitToStmt extends AbstractFunction1 implements Serializable {
   public static final long serialVersionUID = 0L;

   public final Stmt3 toStmt(Unit it) {
      return StmtRewriter.INSTANCE.fromUnit(it);
   }

   public final Object apply(Object value) {
      return this.toStmt((Unit)value);
   }
}
