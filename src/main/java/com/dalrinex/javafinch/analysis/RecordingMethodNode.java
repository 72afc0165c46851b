/*
 * ASM method node that buffers a whole method. At visitEnd it hands the finished node to its
 * owner's analyzeMethod, then replays it into owner.next. If analysis fails, the AnalyzerException
 * escapes unchecked and nothing is forwarded.
 */
package com.dalrinex.javafinch.analysis;

import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.analysis.AnalyzerException;

public final class RecordingMethodNode extends MethodNode {
  
  private final MethodFrameAdapter owner;
  
  public RecordingMethodNode(
    MethodFrameAdapter owner, 
    int access, 
    String name, 
    String desc,
    String signature, 
    String[] exceptions) 
  {
    super(access, name, desc, signature, exceptions);
    if (owner == null) throw new NullPointerException();
    this.owner = owner;
  }

  public void visitEnd() {
    
    try {
      owner.analyzeMethod(this);
    } catch (AnalyzerException e) {
      // Rethrown unchanged and undeclared, as Scala lets a checked exception pass.
      throw ClassFileLoader.<RuntimeException>sneakyThrow(e);
    }
    
    super.accept(owner.next);
    
  }
  
}
