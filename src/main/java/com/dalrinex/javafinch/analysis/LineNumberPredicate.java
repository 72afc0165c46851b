/*
 * Boxed predicate that is true only for ASM LineNumberNode instances, which are the nodes
 * LineNumberExtractor can read without a cast failure.
 */
package com.dalrinex.javafinch.analysis;

import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.LineNumberNode;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class LineNumberPredicate 
        extends AbstractFunction1 implements Serializable {
  public static final long serialVersionUID = 0L;
  public LineNumberPredicate(MethodFrameAdapter adapter) {    }
  public final boolean isLineNumber(AbstractInsnNode insn) {
    return insn instanceof LineNumberNode;
  }
  public final Object apply(Object v1) {
    return BoxesRunTime.boxToBoolean( this.isLineNumber( (AbstractInsnNode)v1 ));
  }
}
