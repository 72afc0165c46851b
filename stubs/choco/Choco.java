// Stand-in for choco 2's choco.Choco (choco 2 is served by no registry): the model-building calls
// javafinch makes, over the small model classes in this folder. The solving is handed on to
// choco-solver 4 by choco.cp.solver.CPSolver.
package choco;

import choco.kernel.model.constraints.Constraint;
import choco.kernel.model.variables.integer.IntegerExpressionVariable;
import choco.kernel.model.variables.integer.IntegerVariable;
import java.util.Arrays;

public final class Choco {
    private Choco() {
    }

    /** An integer variable over [lb, ub]; the option "cp:bound" asks for a bounded domain. */
    public static IntegerVariable makeIntVar(String name, int lb, int ub, String... options) {
        return new IntegerVariable(name, lb, ub, Arrays.asList(options).contains("cp:bound"));
    }

    /** A constant is a variable whose domain holds the one value. */
    public static IntegerVariable constant(int value) {
        return new IntegerVariable(null, value, value, true);
    }

    public static IntegerExpressionVariable plus(IntegerExpressionVariable left, IntegerExpressionVariable right) {
        return new IntegerExpressionVariable.Sum(left, right);
    }

    public static Constraint lt(IntegerExpressionVariable left, IntegerExpressionVariable right) {
        return new Constraint("<", left, right);
    }

    public static Constraint gt(IntegerExpressionVariable left, IntegerExpressionVariable right) {
        return new Constraint(">", left, right);
    }

    public static Constraint leq(IntegerExpressionVariable left, IntegerExpressionVariable right) {
        return new Constraint("<=", left, right);
    }

    public static Constraint geq(IntegerExpressionVariable left, IntegerExpressionVariable right) {
        return new Constraint(">=", left, right);
    }

    public static Constraint eq(IntegerExpressionVariable left, IntegerExpressionVariable right) {
        return new Constraint("=", left, right);
    }

    public static Constraint neq(IntegerExpressionVariable left, IntegerExpressionVariable right) {
        return new Constraint("!=", left, right);
    }
}
