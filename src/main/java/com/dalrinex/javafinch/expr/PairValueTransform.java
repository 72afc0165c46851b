/*
 * A serializable function over pairs that keeps the first element and passes the second, a Stmt3,
 * through StmtRewriter.INSTANCE.mapValues with the stored function, returning a new Tuple2.
 */
package com.dalrinex.javafinch.expr;

import scala.Function1;
import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;

public final class PairValueTransform extends AbstractFunction1
  implements Serializable
{
  private final Function1 function;
  public static final long serialVersionUID = 0L;

  public final Tuple2 mapPairValue(Tuple2 p)
  {
    // The input pair is left as it is, and a second element that is not a Stmt3 fails the cast
    // with ClassCastException.
    return new Tuple2(p._1(), StmtRewriter.INSTANCE.mapValues(this.function, (Stmt3)p._2()));
  }

  @Override
  public final Object apply(Object pair) {
    return mapPairValue((Tuple2)pair);
  }
  public PairValueTransform(Function1 function1) {
    this.function = function1;
  }
}
