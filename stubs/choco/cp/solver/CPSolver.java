// Stand-in for choco 2's CPSolver: reads a CPModel into a choco-solver 4 model and searches it.
// solve() answers as choco 2 did: TRUE (a solution exists), FALSE (none exists), or null when the
// time limit stopped the search undecided.
package choco.cp.solver;

import choco.cp.model.CPModel;
import choco.kernel.model.constraints.Constraint;
import choco.kernel.model.variables.integer.IntegerVariable;
import java.util.HashMap;
import java.util.Map;
import org.chocosolver.solver.Model;
import org.chocosolver.solver.Solver;
import org.chocosolver.solver.variables.IntVar;

public class CPSolver {
    private int timeLimitMillis;
    private Model model = new Model();

    /** Milliseconds; 0 or less means no limit. */
    public void setTimeLimit(int millis) {
        this.timeLimitMillis = millis;
    }

    public void read(CPModel cpModel) {
        model = new Model();
        Map<IntegerVariable, IntVar> vars = new HashMap<IntegerVariable, IntVar>();
        for (Constraint c : cpModel.getConstraints()) {
            c.postTo(model, vars);
        }
    }

    public Boolean solve() {
        Solver solver = model.getSolver();
        if (timeLimitMillis > 0) {
            solver.limitTime(timeLimitMillis);
        }
        boolean found = solver.solve();
        if (!found && solver.isStopCriterionMet()) {
            return null;
        }
        return Boolean.valueOf(found);
    }

    public String pretty() {
        return model.toString();
    }
}
