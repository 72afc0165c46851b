/*
 * Method visitor that forwards each instruction visit to the wrapped visitor and, alongside, spots
 * an ACONST_NULL immediately followed by ARETURN. stackSize acts as a two-state flag: each
 * instruction visit handled here resets it to 0, and visitInsn then sets it to 1 for ACONST_NULL.
 * When ARETURN arrives with the flag at 1, visitInsn builds a Summary whose memory returns a
 * context derived from a trace at the current line, logs a NullConstantReturnMessage, and stores
 * the summary in the adapter settings under the method's signature.
 */
package com.dalrinex.javafinch.analysis;

import org.objectweb.asm.Label;
import org.objectweb.asm.MethodAdapter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

import com.dalrinex.javafinch.analysis.expression.ContextConverter;
import com.dalrinex.javafinch.expr.MethodSig;
import com.dalrinex.javafinch.expr.PositionTag;
import com.dalrinex.javafinch.expr.PositionTagCompanion;
import com.dalrinex.javafinch.expr.StmtRewriter;

import scala.Predef$;
import scala.ScalaObject;
import scala.Some;

public  class NullCheckMethodAdapter extends MethodAdapter
                                     implements ScalaObject {

  private final MethodVisitor delegate;
  private final String owner;
  private final String descriptor;
  /**
   * 0 means nothing is pending; 1 means the last counted instruction was ACONST_NULL.
   */
  private int stackSize = getInitialStackSize();

  public int getStackSize(){ return this.stackSize;}
  public void setStackSize(int x){ this.stackSize = x;}

  /**
   * Stays 0 when no line marker was visited, and that 0 then goes into the recorded position.
   */
  private int lineNumber = 0;

  public int getLineNumber() {return this.lineNumber;}
  public void setLineNumber(int x){this.lineNumber = x;}

  public void visitLineNumber(int line, Label start) {
    delegate.visitLineNumber(line,start);
    this.setLineNumber(line);
  }

  public void visitInsn(int opcode) {
    delegate.visitInsn(opcode);
    // Checked before the state is reset. This holds only when the previous instruction was
    // ACONST_NULL and this one is ARETURN.
    if (getStackSize() == getReturnStackSize()
            && opcode == Opcodes.ARETURN) {

      // Settings key: class name from the adapter, owner as given to the constructor, and argument
      // types parsed from the descriptor.
      MethodSig sig = new MethodSig(getContext().getClassName(), owner,
                                    TypeConverter.INSTANCE.argumentTypes(descriptor));
      PositionTag location = new PositionTag(getContext().getSourceFile(),
                              getLineNumber(),
                              getLineNumber(),
                              0,
                              0,
                              getContext().getClassName(),
                              owner,
                              PositionTagCompanion.instance.defaultName());
      // The trace starts from the default trace, records this position as an event, and takes it
      // as its spot.
      Trace candidate = TraceCompanion.instance.getDefaultTrace().addEvent(location);
      Trace trace = candidate.withSpot(StmtRewriter.INSTANCE.fromValue(location));

      Summary sum1 = SummaryOps.instance.createEmpty();
      MemoryCompanion x = MemoryCompanion.instance;
      ContextConverter res = ContextConverter.instance;
      // The return value placed in memory is this trace converted through ContextConverter and
      // then given the trace as its delta.
      Object context = res.convert(trace).withDelta(trace);
      Summary sumx = sum1.copyWith(x.getEmptyMemory().withReturn(new Some(context)),
                                    sum1.resolver(),
                                    sum1.options(),
                                    sum1.sources(),
                                    sum1.links(),
                                    sum1.marks(),
                                    sum1.origin());
      Summary summary = sumx.withDelta(trace);
      // The message object is passed rather than a string; its text is built only when apply is
      // called on it.
      PreAnalysisCache.instance.getEngine().logInfo(new NullConstantReturnMessage(this, location));

      Predef$ predef = Predef$.MODULE$;
      // Passes sig mapped to a one-element set holding the summary to putEntry, then stores the
      // resulting settings back on the adapter.
      getContext().setSettings(getContext().getSettings().putEntry(
            predef.any2ArrowAssoc(sig).$minus$greater(predef.Set().apply(predef.wrapRefArray(new Summary[]{summary})))));
    }
    // Reset runs on every visitInsn, including ARETURN, and the check below re-arms the flag.
    // Example: ACONST_NULL leaves 1 and the next ARETURN records; ALOAD then ARETURN leaves 0 and
    // records nothing. visitLineNumber does not reset, so a line marker between them still counts.
    this.updateStackSize();
    if (opcode == Opcodes.ACONST_NULL) {
      setStackSize(this.getReturnStackSize());
    }
  }

  public void visitIntInsn(int opcode, int operand) {
    delegate.visitIntInsn(opcode, operand);
    this.updateStackSize();
  }

  public void visitVarInsn(int opcode, int var) {
    delegate.visitVarInsn(opcode, var);
    this.updateStackSize();
  }

  public void visitTypeInsn(int opcode, java.lang.String type) {
    delegate.visitTypeInsn(opcode, type);
    this.updateStackSize();
  }

  public void visitFieldInsn(int opcode, String owner, String name, String desc) {
    delegate.visitFieldInsn(opcode, owner, name, desc);
    this.updateStackSize();
  }

  public void visitMethodInsn(int opcode, String owner, String name, String desc) {
    delegate.visitMethodInsn(opcode, owner, name, desc);
    this.updateStackSize();
  }

  public void visitJumpInsn(int opcode, Label label) {
    delegate.visitJumpInsn(opcode, label);
    this.updateStackSize();
  }

  public void visitLdcInsn(Object cst) {
    delegate.visitLdcInsn(cst);
    this.updateStackSize();
  }

  public void visitMultiANewArrayInsn(String desc, int dims) {
    delegate.visitMultiANewArrayInsn(desc, dims);
    this.updateStackSize();
  }

  private final int initialStackSize = 0;
  private final int returnStackSize = 1;

  public int getInitialStackSize(){
    return this.initialStackSize;
  }
  public int getReturnStackSize(){
    return this.returnStackSize;
  }
  public void updateStackSize() {
    setStackSize(getInitialStackSize());
  }

  public final MethodFrameAdapter context;
  public MethodFrameAdapter getContext(){
    return context;
  }

  /**
   * A null context throws NullPointerException after delegate, owner and descriptor are set.
   */
  public NullCheckMethodAdapter(MethodFrameAdapter context,
                                MethodVisitor mv, String owner, String desc){
    super(mv);
    this.delegate = mv;
    this.owner = owner;
    this.descriptor = desc;
    if (context == null) {
      throw new NullPointerException();
    } else {
      this.context = context;
    }
  }
}
