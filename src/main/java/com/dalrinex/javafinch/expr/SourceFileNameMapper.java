/*
 * Returns the source file name stored in a soot SourceFileTag, wrapped as a one-argument function.
 * A null tag throws NullPointerException.
 */
package com.dalrinex.javafinch.expr;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

import soot.tagkit.SourceFileTag;

public final class SourceFileNameMapper extends AbstractFunction1 implements Serializable {
   public static final long serialVersionUID = 0L;

   public final String sourceFileName(SourceFileTag it) {
      return it.getSourceFile();
   }

   public final Object apply(Object value) {
      return this.sourceFileName((SourceFileTag)value);
   }
}
