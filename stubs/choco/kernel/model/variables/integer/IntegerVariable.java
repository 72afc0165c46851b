// Stand-in for choco 2's IntegerVariable: a named integer variable with a domain [lb, ub]. Two
// variables are the same only if they are the same object, as in choco 2.
package choco.kernel.model.variables.integer;

import java.util.Map;
import org.chocosolver.solver.Model;
import org.chocosolver.solver.expression.discrete.arithmetic.ArExpression;
import org.chocosolver.solver.variables.IntVar;

public class IntegerVariable extends IntegerExpressionVariable {
    private final String name;
    private final int lb;
    private final int ub;
    private final boolean bounded;

    public IntegerVariable(String name, int lb, int ub, boolean bounded) {
        this.name = name;
        this.lb = lb;
        this.ub = ub;
        this.bounded = bounded;
    }

    public ArExpression toSolver(Model model, Map<IntegerVariable, IntVar> vars) {
        IntVar var = vars.get(this);
        if (var == null) {
            var = name == null && lb == ub ? model.intVar(lb) : model.intVar(name, lb, ub, bounded);
            vars.put(this, var);
        }
        return var;
    }

    public String toString() {
        return name == null && lb == ub ? String.valueOf(lb) : name + "[" + lb + ", " + ub + "]";
    }
}
