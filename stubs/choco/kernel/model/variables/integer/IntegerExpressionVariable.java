// Stand-in for choco 2's IntegerExpressionVariable: an integer expression of a model, not yet bound
// to a solver. CPSolver.read turns it into a choco-solver 4 arithmetic expression.
package choco.kernel.model.variables.integer;

import java.util.Map;
import org.chocosolver.solver.Model;
import org.chocosolver.solver.expression.discrete.arithmetic.ArExpression;
import org.chocosolver.solver.variables.IntVar;

public abstract class IntegerExpressionVariable {
    /** Builds this expression in the given model; each variable is created once, through vars. */
    public abstract ArExpression toSolver(Model model, Map<IntegerVariable, IntVar> vars);

    /** The sum of two expressions (Choco.plus). */
    public static final class Sum extends IntegerExpressionVariable {
        private final IntegerExpressionVariable left;
        private final IntegerExpressionVariable right;

        public Sum(IntegerExpressionVariable left, IntegerExpressionVariable right) {
            this.left = left;
            this.right = right;
        }

        public ArExpression toSolver(Model model, Map<IntegerVariable, IntVar> vars) {
            return left.toSolver(model, vars).add(right.toSolver(model, vars));
        }

        public String toString() {
            return "(" + left + " + " + right + ")";
        }
    }
}
