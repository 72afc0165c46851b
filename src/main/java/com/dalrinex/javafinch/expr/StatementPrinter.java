/*
 * Function object that printMethodBody passes to foreach. apply casts each element to Stmt3,
 * forwards it to printStatement and returns BoxedUnit.
 */
package com.dalrinex.javafinch.expr;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

public final class StatementPrinter extends AbstractFunction1
  implements Serializable
{
  public final void printStmt(Stmt3 stm)
  {
    ExprPrinter.instance.printStatement(stm);
  }

  public final Object apply(Object o)
  {
    printStmt((Stmt3)o);
    return BoxedUnit.UNIT;
  }

  public static final long serialVersionUID = 0L;
}
