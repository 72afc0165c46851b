/*
 * Acts as a zero-argument Scala function that yields a label string for a Soot class, built on
 * each call from the class's name at that moment.
 */
package com.dalrinex.javafinch.expr;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

import soot.SootClass;

public final class TransformLabel extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;

    /**
     * For a class named a.B this gives "TRANSFORM: a.B".
     */
    public final String describe() { return new scala.collection.mutable.StringBuilder().append("TRANSFORM: ").append(this.sootClass.getName()).toString(); }

    /**
     * The string is rebuilt on each call, so a renamed class shows its new name.
     */
    public final Object apply() { return describe(); }

    public TransformLabel(SootClass sootClass) {
		this.sootClass = sootClass;
	}
    
    private final SootClass sootClass;
}
