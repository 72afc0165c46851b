/*
 * Int-to-int function that maps every index to 0; StmtRewriter.zeroIndexer uses it.
 */
package com.dalrinex.javafinch.expr;

import scala.Serializable;
import scala.runtime.AbstractFunction1$mcII$sp;
import scala.runtime.BoxesRunTime;

public final class ZeroIndexFn extends AbstractFunction1$mcII$sp implements Serializable {
   public static final long SERIAL_VERSION = 0L;

   public final int apply(int v1) {
      return this.apply$mcII$sp(v1);
   }

   /**
    * This specialized entry does the work. The int apply routes here, and the boxed apply unboxes
    * its argument, calls the int form and boxes the 0 result.
    */
   public int apply$mcII$sp(int index) {
      return 0;
   }

   public final Object apply(Object v1) {
      return BoxesRunTime.boxToInteger(this.apply(BoxesRunTime.unboxToInt(v1)));
   }
}
