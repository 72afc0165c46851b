/*
 * A zero-argument function that builds a status line: a fixed prefix followed by the captured
 * CPSolver's pretty() text. The solver is read when apply is called, so the line shows its state
 * at that moment, not at construction.
 */
package com.dalrinex.javafinch.analysis;

import choco.cp.solver.CPSolver;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class SolverStatus extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final CPSolver solver;

    public final String describeStatus() {
        return (new StringBuilder()).append("** SOLVER STATUS: ").append(solver.pretty()).toString();
    }

    @Override
    public final Object apply() {
        return describeStatus();
    }

    public SolverStatus(Constraints problem, CPSolver solver) {
        this.solver = solver;
    }
}
