package com.dalrinex.javafinch.analysis;

import static org.junit.Assert.assertEquals;

import com.dalrinex.javafinch.Samples;
import com.dalrinex.javafinch.analysis.expression.Constant;
import com.dalrinex.javafinch.expr.ClassDecl;
import com.dalrinex.javafinch.expr.MethodSig;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import org.junit.BeforeClass;
import org.junit.Test;
import scala.None$;
import scala.Some;
import scala.collection.Iterator;

/** The engine's path rules, read from the summaries analyzeGraph returns for engine.Branches. */
public class Analyzer2Test {
    private static ClassDecl decl;
    private static SummaryMap map;

    @BeforeClass
    public static void analyze() throws Exception {
        decl = Samples.translate(Samples.compile("src/test/resources/analysis"), "engine.Branches");
        map = (SummaryMap) Analyzer2.instance.analyzeGraph(decl, new Some(SummaryMap.current()), None$.MODULE$)._1();
    }

    /** The return values of the method's summaries. */
    private static Set<Object> returns(String method) {
        Set<Object> values = new HashSet<Object>();
        for (Iterator keys = decl.getAttributes().keySet().iterator(); keys.hasNext();) {
            MethodSig sig = (MethodSig) keys.next();
            if (sig.getName().equals(method)) {
                for (Iterator it = map.getElements(sig).iterator(); it.hasNext();) {
                    values.add(((Summary) it.next()).getEnv().getReturnValue().get());
                }
            }
        }
        return values;
    }

    @Test
    public void bothArmsExploredAndInfeasibleArmPruned() {
        assertEquals(new HashSet<Object>(Arrays.asList(new Constant(1), new Constant(2))), returns("both"));
        // x > 5 && x < 3 is unsatisfiable: no summary returns 1.
        assertEquals(new HashSet<Object>(Arrays.asList(new Constant(2))), returns("infeasible"));
    }

    @Test
    public void calleeSummaryAppliedAtCall() {
        // callTwice() { return twice(21); } with twice(a) { return a + a; }
        assertEquals(new HashSet<Object>(Arrays.asList(new Constant(42))), returns("callTwice"));
        // both(0) takes only its x <= 0 arm: the callee's path condition holds at the call.
        assertEquals(new HashSet<Object>(Arrays.asList(new Constant(2))), returns("callBoth"));
    }

    @Test
    public void branchToItselfIsTranslatedAndLeft() {
        // do {} while (x < 10) is one branch to itself; the method returns 3 once the loop is left.
        assertEquals(new HashSet<Object>(Arrays.asList(new Constant(3))), returns("spinWhileSmall"));
    }
}
