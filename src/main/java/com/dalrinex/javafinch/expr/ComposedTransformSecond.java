/*
 * A serializable function on Stmt3 values; each call passes the stored function and the statement
 * to StmtRewriter.INSTANCE.mapValues and returns that result unchanged.
 */
package com.dalrinex.javafinch.expr;

import scala.Function1;
import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class ComposedTransformSecond extends AbstractFunction1
  implements Serializable
{
  private final Function1 function;
  public static final long serialVersionUID = 0L;

  public final Stmt3 applyTransform(Stmt3 body)
  {
    return StmtRewriter.INSTANCE.mapValues(this.function, body);
  }

  @Override
  public final Object apply(Object body) {
    // The untyped entry point narrows its argument to Stmt3, so a value of another type fails with
    // ClassCastException.
    return applyTransform((Stmt3)body);
  }
  public ComposedTransformSecond(Function1 function1) {
    this.function = function1;
  }
}
