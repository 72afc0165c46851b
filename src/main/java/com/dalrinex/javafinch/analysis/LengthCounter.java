/*
 * Fold step that the Context constructor uses to compute size from a running total and one entry.
 * A plain entry adds 1, while a call adds the already computed size of its own context, so sizes
 * nest without walking inner entries again.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.runtime.AbstractFunction2;
import scala.runtime.BoxesRunTime;

public final class LengthCounter extends AbstractFunction2 implements Serializable {
  public static final long serialVersionUID = 0L;
  public LengthCounter(Context context) { }
  public final int accumulateSize(int size, CacheEntryBase entry) {
    if( entry instanceof MethodCall ) {
      // A call counts with the size of the called context
      return( size + ((MethodCall) entry).owner().getSize() );
    }
    else {
      return( size + 1 );
    }
  }
  public final Object apply(Object v1, Object v2) {
    return (Object) ( BoxesRunTime.boxToInteger(this.accumulateSize(
      BoxesRunTime.unboxToInt(v1), 
      (CacheEntryBase) v2) ));
  }
}
