/*
 * Checks the IR built from irsample.Flow. Jumps, switch cases and exception handlers must point at
 * the exact statements in the method body. Callees must come before their callers in the class's
 * member order. ExprPrinter must render call receivers and switch targets, and the DivStatics
 * forwarders must match DivOp.instance. returnedByEach both checks that a target sits at its own
 * index and reads the constant it returns, so case targets can be compared by value.
 */
package com.dalrinex.javafinch.expr;

import static com.dalrinex.javafinch.expr.IrSample.first;
import static com.dalrinex.javafinch.expr.IrSample.javaList;
import static com.dalrinex.javafinch.expr.IrSample.method;
import static com.dalrinex.javafinch.expr.IrSample.sig;
import static com.dalrinex.javafinch.expr.IrSample.stmts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalrinex.javafinch.Samples;
import com.dalrinex.javafinch.expr.types.IntTypeIr;
import com.dalrinex.javafinch.expr.types.NamedType;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import scala.Tuple2;

/** The IR that soot (coffi) and the program's transformer make of a --release 8 class. */
public class JimpleTranslatorTest {

    /** The int a `return <constant>` statement returns. */
    private static int returned(Stmt3 stmt) {
        // The casts assume the target is a Return of an IntegerConNode; any other shape fails the
        // test with a ClassCastException.
        return ((IntegerConNode) ((Return) stmt.getInstruction()).getTarget4()).getValue();
    }

    private static List<Integer> returnedByEach(List<Stmt3> body, List<Stmt3> targets) {
        List<Integer> values = new ArrayList<Integer>();
        for (Stmt3 target : targets) {
            // a resolved target is the very statement at its index, not a label left at index 0
            assertEquals(body.get(target.getIndex()), target);
            values.add(returned(target));
        }
        return values;
    }

    @Test
    public void jumpsAndSwitchesPointAtTheirStatements() throws Exception {
        List<Stmt3> loop = stmts(method("loop", IntTypeIr.instance));
        Stmt3 ifStmt = first(loop, IfNode.class);
        // The if's branch is the loop exit, which must resolve to the Return statement at its own
        // index.
        Stmt3 exit = ((IfNode) ifStmt.getInstruction()).getBranch();
        assertEquals(loop.get(exit.getIndex()), exit);
        assertTrue(exit.getInstruction() instanceof Return);
        // the loop's back jump goes to the loop test
        assertEquals(ifStmt, ((GotoNode) first(loop, GotoNode.class).getInstruction()).getLabel());

        List<Stmt3> table = stmts(method("table", IntTypeIr.instance));
        TableSwitch ts = (TableSwitch) first(table, TableSwitch.class).getInstruction();
        // Cases in order reach returns of 10, 20 and 30 and the default reaches 0, so each case
        // resolved to its own statement.
        assertEquals(List.of(10, 20, 30), returnedByEach(table, javaList(ts.getCases())));
        assertEquals(List.of(0), returnedByEach(table, List.of(ts.getDefaultCase())));

        List<Stmt3> lookup = stmts(method("lookup", IntTypeIr.instance));
        LookupSwitch ls = (LookupSwitch) first(lookup, LookupSwitch.class).getInstruction();
        // Lookup labels are checked the same way: in order they reach returns of 1, 2 and 3, and
        // the default reaches -1.
        assertEquals(List.of(1, 2, 3), returnedByEach(lookup, javaList(ls.getLabels())));
        assertEquals(List.of(-1), returnedByEach(lookup, List.of(ls.getDefaultValue())));
    }

    @Test
    public void callInsideTryCarriesItsHandler() throws Exception {
        List<Stmt3> body = stmts(method("call", new NamedType("java.lang.Object")));
        InvokeNode call = (InvokeNode) first(body, InvokeNode.class).getInstruction();
        // A call's getArguments holds pairs of caught exception class name and handler statement;
        // the call inside the try has exactly one.
        List<Tuple2> handlers = javaList(call.getArguments());
        assertEquals(1, handlers.size());
        assertEquals("java.lang.IllegalStateException", handlers.get(0)._1());
        Stmt3 handler = (Stmt3) handlers.get(0)._2();
        assertEquals(body.get(handler.getIndex()), handler);
        // The handler statement is the identity that binds the caught exception.
        assertEquals(CaughtExceptionRef.instance, ((IdentityNode) handler.getInstruction()).getRight());
    }

    @Test
    public void calleesComeBeforeCallers() throws Exception {
        // Checking indexOf >= 0 makes sure inc is present at all, since a missing inc (-1) would
        // otherwise pass the ordering check.
        List<MethodSig> order = javaList(IrSample.decl().getMembers());
        MethodSig inc = sig("inc", IntTypeIr.instance);
        MethodSig twice = sig("twice", IntTypeIr.instance);
        assertTrue(IrSample.decl().getDependencyGraph().containsEdge(twice, inc));
        assertTrue(order.toString(), order.indexOf(inc) >= 0 && order.indexOf(inc) < order.indexOf(twice));
    }

    @Test
    public void printerShowsCallReceiverAndSwitchTargets() throws Exception {
        Stmt3 call = first(stmts(method("call", new NamedType("java.lang.Object"))), InvokeNode.class);
        String callText = Samples.console(() -> ExprPrinter.instance.printStatement(call));
        // The printed line is the statement index, two spaces, then the result local and type,
        // then VirtualInvoke on the Object receiver; \S+ accepts any local names.
        assertTrue(callText, callText.matches(call.getIndex() + "  \\S+:java.lang.String = VirtualInvoke \\(\\S+:java.lang.Object\\)\\..*\\n"));

        Method tableMethod = method("table", IntTypeIr.instance);
        String table = Samples.console(() -> ExprPrinter.instance.printMethodBody(tableMethod));
        // Cases 1 to 3 and the default go to statements 3 to 6.
        assertTrue(table, table.contains("case(1) 3\ncase(2) 4\ncase(3) 5\ncase($default) 6\n"));
        Method lookupMethod = method("lookup", IntTypeIr.instance);
        String lookup = Samples.console(() -> ExprPrinter.instance.printMethodBody(lookupMethod));
        // Lookup keys 1, 100 and 1000 use the same targets, 3 to 5, with the default at 6.
        assertTrue(lookup, lookup.contains("case(1) 3\ncase(100) 4\ncase(1000) 5\ncase($default) 6\n"));
    }

    @Test
    public void divisionForwardersDescribeDivision() {
        // The static forwarders must give the same productPrefix and string as the DivOp
        // singleton.
        assertEquals(DivOp.instance.productPrefix(), DivStatics.productPrefix());
        assertEquals(DivOp.instance.toString(), DivStatics.productString());
    }
}
