/*
 * Checks that Constraints.solve drops a path only when the solver decides the constraints are
 * unsatisfiable, and keeps it when the search is cut short. pigeonhole builds one unsatisfiable
 * problem of any size. The test solves a small one with the current settings, then a large one
 * with Config's iteration limit lowered to 1. Config.instance is shared, so the saved limit is
 * restored in finally.
 */
package com.dalrinex.javafinch.analysis;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalrinex.javafinch.analysis.expression.Constant;
import com.dalrinex.javafinch.analysis.expression.DeferredLink;
import com.dalrinex.javafinch.analysis.expression.Expression;
import com.dalrinex.javafinch.core.Config;
import com.dalrinex.javafinch.expr.types.IntTypeIr;
import org.junit.Test;
import scala.None$;
import scala.Some;
import scala.collection.immutable.List;
import scala.collection.immutable.Nil$;

public class ConstraintsTest {
    /** Pigeons x0..x(holes) in 1..holes, pairwise different: unsatisfiable, and only a long search shows it. */
    private static Constraints pigeonhole(int holes) {
        // Constraints are prepended one by one; for holes = 3 there are 4 variables, 8 range
        // bounds and 6 NotEqual pairs, 14 constraints in all.
        List list = Nil$.MODULE$;
        Expression[] x = new Expression[holes + 1];
        for (int i = 0; i <= holes; i++) {
            // Each variable is a distinct named symbol, "x0" to "x" + holes, with no root.
            x[i] = new DeferredLink(IntTypeIr.instance, None$.MODULE$, new Some("x" + i));
            // The two bounds keep each variable strictly between 0 and holes + 1, so in 1..holes.
            list = list.$colon$colon(new GreaterThan(x[i], new Constant(0))).$colon$colon(new LessThan(x[i], new Constant(holes + 1)));
            // Only j < i, so each unordered pair is constrained once.
            for (int j = 0; j < i; j++) {
                list = list.$colon$colon(new NotEqual(x[i], x[j]));
            }
        }
        return new Constraints(list);
    }

    @Test
    public void undecidedSolverKeepsPath() {
        // Decided unsatisfiable: the path is pruned.
        assertFalse(pigeonhole(3).solve().isDefined());
        int saved = Config.instance.getMaxIterations();
        Config.instance.setMaxIterations(1);
        try {
            // choco stops on the 1 ms time limit undecided; the path is kept.
            assertTrue(pigeonhole(14).solve().isDefined());
        } finally {
            Config.instance.setMaxIterations(saved);
        }
    }
}
