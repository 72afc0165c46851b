// Stand-in for choco 2's Constraint: a comparison between two integer expressions of a model.
package choco.kernel.model.constraints;

import choco.kernel.model.variables.integer.IntegerExpressionVariable;
import choco.kernel.model.variables.integer.IntegerVariable;
import java.util.Map;
import org.chocosolver.solver.Model;
import org.chocosolver.solver.expression.discrete.arithmetic.ArExpression;
import org.chocosolver.solver.expression.discrete.relational.ReExpression;
import org.chocosolver.solver.variables.IntVar;

public class Constraint {
    private final String op;
    private final IntegerExpressionVariable left;
    private final IntegerExpressionVariable right;

    public Constraint(String op, IntegerExpressionVariable left, IntegerExpressionVariable right) {
        this.op = op;
        this.left = left;
        this.right = right;
    }

    /** Posts this comparison to a choco-solver 4 model. */
    public void postTo(Model model, Map<IntegerVariable, IntVar> vars) {
        ArExpression l = left.toSolver(model, vars);
        ArExpression r = right.toSolver(model, vars);
        ReExpression rel;
        switch (op) {
            case "<": rel = l.lt(r); break;
            case ">": rel = l.gt(r); break;
            case "<=": rel = l.le(r); break;
            case ">=": rel = l.ge(r); break;
            case "=": rel = l.eq(r); break;
            default: rel = l.ne(r); break;
        }
        rel.post();
    }

    public String toString() {
        return left + " " + op + " " + right;
    }
}
