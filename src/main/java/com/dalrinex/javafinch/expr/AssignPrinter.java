/*
 * Prints an Expr3 through ExprPrinter.instance and then prints " = ", which gives the left side of
 * an assignment. Wrapped as a one-argument function, it returns Unit.
 */
package com.dalrinex.javafinch.expr;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

public final class AssignPrinter extends AbstractFunction1 implements Serializable {
  public static final long serialVersionUID = 0L;
  public final void printAssignment (Expr3 value) {
    ExprPrinter.instance.printValue(value);
    Predef$.MODULE$.print(" = ");
  }
  /**
   * Casts the argument to Expr3, so an argument of any other type throws ClassCastException.
   * Returns BoxedUnit.UNIT because the function's result type is Unit.
   */
  public final Object apply (Object value) {
    printAssignment((Expr3)value);
    return BoxedUnit.UNIT;
  }
  public AssignPrinter() {
    super();
  }
}
