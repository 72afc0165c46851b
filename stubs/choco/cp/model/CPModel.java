// Stand-in for choco 2's CPModel: the list of constraints posted to a model.
package choco.cp.model;

import choco.kernel.model.constraints.Constraint;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CPModel {
    private final List<Constraint> constraints = new ArrayList<Constraint>();

    public void addConstraint(Constraint... cs) {
        constraints.addAll(Arrays.asList(cs));
    }

    public List<Constraint> getConstraints() {
        return constraints;
    }
}
