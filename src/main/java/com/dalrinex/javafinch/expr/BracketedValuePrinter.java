/*
 * Function object that printExpression applies to each dimension of a multi-dimensional array
 * allocation. apply casts the element to Expr3, and printBracketedValue wraps printValue's output
 * in square brackets.
 */
package com.dalrinex.javafinch.expr;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

public final class BracketedValuePrinter extends AbstractFunction1
  implements Serializable
{
  public final void printBracketedValue(Expr3 value)
  {
    Predef$.MODULE$.print("[");
    ExprPrinter.instance.printValue(value);
    Predef$.MODULE$.print("]");
  }

  public final Object apply(Object o)
  {
    printBracketedValue((Expr3)o);
    return BoxedUnit.UNIT;
  }
  public static final long serialVersionUID = 0L;
}
