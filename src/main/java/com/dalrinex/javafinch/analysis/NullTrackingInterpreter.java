/*
 * Extends ASM's BasicInterpreter with null tracking for one method of one MethodFrameAdapter.
 * newOperation turns each ACONST_NULL into a NullValue whose History points at the nearest
 * preceding source line. merge turns a NullValue meeting a different reference value into a
 * MaybeNullValue that keeps the null's History. Only values whose adapter is this interpreter's
 * own, compared by identity, take part; other operations go to the base interpreter.
 */
package com.dalrinex.javafinch.analysis;

import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.LineNumberNode;
import org.objectweb.asm.tree.analysis.AnalyzerException;
import org.objectweb.asm.tree.analysis.BasicInterpreter;
import org.objectweb.asm.tree.analysis.BasicValue;
import org.objectweb.asm.tree.analysis.Value;

import scala.MatchError;
import scala.ScalaObject;
import scala.Tuple2;

public  class NullTrackingInterpreter extends BasicInterpreter
              implements ScalaObject {

  @Override
  public Value newOperation (AbstractInsnNode insn) throws AnalyzerException {
    // The scan walks back from the instruction before ACONST_NULL to the nearest line marker.
    if (insn.getOpcode() == ACONST_NULL) {
      // walk back to the nearest line number marker to locate the null constant
      AbstractInsnNode curInsn = insn.getPrevious();
      // 0 means no line was found, which is also the result for a marker whose line is 0.
      int curLine = 0;
      do {
        if (curInsn == null) {
          Object start;
          // Without a line the null gets an empty History; otherwise the resolver trace takes a
          // position at that line as its spot and is pushed onto an empty History under
          // parameter.source.
          if (curLine == 0) {
            HistoryCompanion x = HistoryCompanion.instance;
            start = x.getEmpty();
          } else {
            com.dalrinex.javafinch.expr.PositionTag position = new com.dalrinex.javafinch.expr.PositionTag(getContext().getSourceFile(),
                  curLine, curLine, 0, 0, getContext().getClassName(),
                  methodName, com.dalrinex.javafinch.expr.PositionTagCompanion.instance.defaultName());
            Trace trace = resolver.withSpot(com.dalrinex.javafinch.expr.StmtRewriter.INSTANCE.fromValue(position));
            HistoryCompanion x = HistoryCompanion.instance;
            start = x.getEmpty().
                    push(com.dalrinex.javafinch.analysis.expression.parameter.source, trace);
          }
          History start2 = (History) start;
          return new NullValue(getContext(), start2);
        }

        if ((curInsn instanceof LineNumberNode)) {
          LineNumberNode lineInsn = (LineNumberNode) curInsn;
          curLine = lineInsn.line;
          // Clearing curInsn ends the walk: the next pass takes the null branch above and returns.
          curInsn = null;
        } else {
          curInsn = curInsn.getPrevious();
        }
      } while (true);
    }
    return super.newOperation(insn);
  }

  @Override
  public Value merge (Value v, Value w) {
    if (isReferenceValue(v) && isReferenceValue(w)) {
      // Only differing pairs are handled here; equal reference values fall through to the base
      // merge.
      if (v==null? w != null: !v.equals(w)) {
        Tuple2 x = new Tuple2(v, w);
        if (x != null) {
          Value v2 = (Value) x._1();
          Value w2 = (Value) x._2();
          // NullValue is checked on v first, so when both sides are NullValues of this adapter the
          // result keeps v's history and drops w's.
          if ((v2 instanceof NullValue) && ((NullValue) v2).getContext() == getContext()) {
            if (v2 instanceof NullValue) {
              NullValue nullValue = (NullValue) v2;
              return new MaybeNullValue(getContext(),
                  nullValue.getHistory());
            } else {
              throw new MatchError(x); }
          }
          else if ((w2 instanceof NullValue) && ((NullValue) w2)
              .getContext() == getContext())
            if ((w2 instanceof NullValue)) {
              NullValue nullValue = (NullValue) w2;
              return new MaybeNullValue(getContext(),
                  nullValue.getHistory());
            } else {
              throw new MatchError(x); }
          else if ((v2 instanceof MaybeNullValue)
              && ((MaybeNullValue) v2).getContext() == getContext()) {
            // An existing MaybeNullValue is returned unchanged, whatever the other side is.
            return v;
          } else if ((w2 instanceof MaybeNullValue)
              && ((MaybeNullValue) w2).getContext() == getContext()) {
            return w;
          } else {
            // Reached for differing reference values that match no case above, for example a
            // NullValue from another adapter against REFERENCE_VALUE.
            throw new MatchError(x);
          }
        } else {
          throw new MatchError(x);
        }
      }
    }
    return super.merge(v, w);
  }

  private boolean isReferenceValue (Value v) {
    BasicValue REFERENCE_VALUE = (BasicValue) BasicValue.REFERENCE_VALUE;
    // A value counts as a reference when it equals BasicValue.REFERENCE_VALUE or carries a
    // History, which covers NullValue and MaybeNullValue.
    return (v==null ? REFERENCE_VALUE==null: v.equals(REFERENCE_VALUE))
            ||(v instanceof TypedValue);
  }

  private final String methodName;
  private final Trace resolver;
  public final MethodFrameAdapter context;
  public MethodFrameAdapter getContext(){
    return context;
  }

  public NullTrackingInterpreter(MethodFrameAdapter context, String methodName, Trace resolver){
    this.methodName = methodName;
    this.resolver = resolver;
    if (context == null) {
      throw new NullPointerException();
    } else {
      this.context = context;
    }

  }
}
