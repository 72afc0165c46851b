/*
 * Supplies 0 as the default count when CountMerge finds no entry for a key. The unboxed
 * apply$mcI$sp holds the value, and apply boxes it.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxesRunTime;

public final class ZeroCount extends AbstractFunction0 implements Serializable {
   public static final long SERIAL_VERSION = 0L;

   public final int count() {
      return this.apply$mcI$sp();
   }

   public int apply$mcI$sp() {
      return 0;
   }

   public final Object apply() {
      return BoxesRunTime.boxToInteger(this.count());
   }

   public ZeroCount(CountMerge outer) {
   }
}
