/*
 * Function object that printInvokeExpr applies to each operand of a virtual call. apply casts the
 * element to Expr3, and printVirtualArg prints its string form followed by a comma.
 */
package com.dalrinex.javafinch.expr;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

public final class VirtualArgPrinter extends AbstractFunction1
  implements Serializable
{
  public final void printVirtualArg(Expr3 value)
  {
    Predef$.MODULE$.print(value);
    Predef$.MODULE$.print(",");
  }

  public final Object apply(Object o)
  {
    printVirtualArg((Expr3)o);
    return BoxedUnit.UNIT;
  }
  public static final long serialVersionUID = 0L;
}
