/*
 * Boxed function from an ASM instruction node to its source line number. The cast accepts only
 * LineNumberNode, so any other node throws ClassCastException; inputs must already be line nodes,
 * such as those LineNumberPredicate accepts.
 */
package com.dalrinex.javafinch.analysis;

import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.LineNumberNode;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class LineNumberExtractor 
        extends AbstractFunction1 implements Serializable {
  public static final long serialVersionUID = 0L;
  public LineNumberExtractor(MethodFrameAdapter adapter) {    }
  public final int lineOf(AbstractInsnNode insn) {
    return ((LineNumberNode)insn).line;
  }
  public final Object apply(Object v1) {
    return BoxesRunTime.boxToInteger( this.lineOf( (AbstractInsnNode)v1 ));
  }
}
