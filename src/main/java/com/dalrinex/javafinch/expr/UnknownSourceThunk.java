/*
 * No-argument function that returns the fixed text "unknown source", usable as a lazy fallback
 * when no source file name is present.
 */
package com.dalrinex.javafinch.expr;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class UnknownSourceThunk extends AbstractFunction0 implements Serializable {
   public static final long serialVersionUID = 0L;

   public final String unknownSource() {
      return "unknown source";
   }

   public final Object apply() {
      return this.unknownSource();
   }
}
