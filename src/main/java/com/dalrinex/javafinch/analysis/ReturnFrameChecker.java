/*
 * Per-instruction step over a method's (instruction, index) pairs that records summaries for
 * reference returns. Line nodes update the shared lastLine counter, so pairs must arrive in
 * instruction order for each return to see its nearest preceding line. At an ARETURN whose
 * analyzed frame exists, a returned TypedValue's history becomes the return value of a fresh
 * Summary, tagged with a position built from that line. An info message is then logged, and the
 * summary is stored in the owner's settings under the method's signature. Other instructions and
 * untyped values change nothing.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.ContextConverter;
import com.dalrinex.javafinch.expr.MethodSig;
import com.dalrinex.javafinch.expr.PositionTag;
import com.dalrinex.javafinch.expr.PositionTagCompanion;
import com.dalrinex.javafinch.expr.StmtRewriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.LineNumberNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.analysis.Frame;
import org.objectweb.asm.tree.analysis.Value;

import scala.Predef$;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;
import scala.runtime.IntRef;

public final class ReturnFrameChecker extends AbstractFunction1
                                      implements Serializable 
{
  
  public static final long serialVersionUID = 0L;
  
  private final MethodFrameAdapter owner;
  private final MethodNode method;
  private final Trace analyzer;
  private final Frame[] frames;
  /**
   * Shared with the caller and mutated here; holds the line of the last LineNumberNode seen, or
   * the caller's initial value before any has been seen.
   */
  private final IntRef lastLine;
  
  public ReturnFrameChecker(MethodFrameAdapter loc, 
                            MethodNode method$$,
                            Trace analyzer0,
                            Frame[] frames$,
                            IntRef last)                         
  {
    if (loc == null) throw new NullPointerException();
    owner = loc;
    method = method$$;
    analyzer = analyzer0;
    frames = frames$;
    lastLine = last;
  }
  
  public final void check(Tuple2 insnAndIndex) {
    
    if (insnAndIndex != null) {
      AbstractInsnNode insn = (AbstractInsnNode) insnAndIndex._1();
      int index = BoxesRunTime.unboxToInt(insnAndIndex._2());
      
      if (isReturnWithFrame(insn, index)) {
        
        // Records a summary for a returned value that carries a history
        Value value = frames[index].pop();
        // pop removes the returned reference, which is the top of the operand stack in the frame
        // for ARETURN; the frame itself is changed, so a second pass over it would see a shorter
        // stack.
        if (value instanceof TypedValue) {
          History history = ((TypedValue) value).getHistory();
          // The key is built from the class name, the method name and the argument types parsed
          // from the descriptor; the return type is not part of it.
          MethodSig sig = new MethodSig(owner.getClassName(), method.name, TypeConverter.INSTANCE.argumentTypes(method.desc));
          PositionTag loc = new PositionTag(
            owner.getSourceFile(),
            lastLine.elem,
            lastLine.elem,
            0,
            0,
            owner.getClassName(),
            method.name,
            PositionTagCompanion.instance.defaultName()
          );
          
          // The same trace, positioned at this return, is attached both to the converted history
          // and to the whole summary.
          Trace delta0 = analyzer.withSpot(StmtRewriter.INSTANCE.fromValue(loc));
          Summary empty = SummaryOps.instance.createEmpty();
          Summary ret = empty.copyWith(
                    MemoryCompanion.instance.getEmptyMemory().withReturn(new Some(
                        ContextConverter.instance.convert(history).withDelta(delta0))),
                    empty.resolver(),
                    empty.options(),
                    empty.sources(),
                    empty.links(),
                    empty.marks(),
                    empty.origin()).withDelta( delta0 );
          
          PreAnalysisCache.instance.getEngine().logInfo(new NullReturnMessage(this, loc));
          
          // Maps the signature to a one-element Set holding the new summary, and writes the
          // updated settings back to the owner.
          owner.setSettings(owner.getSettings().putEntry(
              Predef$.MODULE$.any2ArrowAssoc(sig)
              .$minus$greater(Predef$.MODULE$.Set()
              .apply(Predef$.MODULE$.wrapRefArray((Object[]) new Summary[]{ret})))));
        }
        
      }
      else {
        
        if (isLineNode(insn)) lastLine.elem = ((LineNumberNode) insn).line;
        
      }
    }
  }
  
  @Override
  public final Object apply(Object v1) {
    this.check((Tuple2) v1);
    return BoxedUnit.UNIT;
  }
  
  // Matching
  
  private final boolean isReturnWithFrame(AbstractInsnNode insn, int index) {
    // The ASM analyzer leaves frames null for instructions it never reached, so unreachable
    // returns are skipped.
    return (
            (insn.getOpcode() == Opcodes.ARETURN) &&
            (frames[index] != null)
           );
  }
  
  private final boolean isLineNode(AbstractInsnNode insn) {
    return (insn instanceof LineNumberNode);
  }
  
}
