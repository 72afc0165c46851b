/*
 * Function that copies a PositionTag, keeping its file, module, name and text and setting its four
 * integer fields to 0. StmtRewriter.clearCounter wraps it.
 */
package com.dalrinex.javafinch.expr;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class ClearCountsFn extends AbstractFunction1 implements Serializable {
   public static final long SERIAL_VERSION = 0L;

   public final PositionTag clearCounts(PositionTag tag) {
      return tag.copy(tag.file(), 0, 0, 0, 0, tag.module(), tag.name(), tag.text());
   }

   public final Object apply(Object v1) {
      return this.clearCounts((PositionTag)v1);
   }
}
