/*
 * Tests two things summaries rely on. First, StmtRewriter.renameTemps keeps the statement count
 * and sets every index to 0, including that of a handler statement nested inside a call. Second,
 * every method's statement list in Flow survives serialization, with two separate round trips
 * equal to the original and to each other.
 */
package com.dalrinex.javafinch.expr;

import static com.dalrinex.javafinch.expr.IrSample.first;
import static com.dalrinex.javafinch.expr.IrSample.javaList;
import static com.dalrinex.javafinch.expr.IrSample.method;
import static com.dalrinex.javafinch.Samples.roundTrip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalrinex.javafinch.expr.types.NamedType;
import java.util.List;
import org.junit.Test;
import scala.Tuple2;

/** What summaries do with IR statements: rewrite them into index-free keys and store them serialized. */
public class StmtRewriterTest {

    @Test
    public void renameTempsRewritesACallInsideTry() throws Exception {
        Method call = method("call", new NamedType("java.lang.Object"));
        List<Stmt3> renamed = javaList(StmtRewriter.INSTANCE.renameTemps(call.getParameterTypes()));
        // The rewrite is one statement out for each statement in, so the lengths match.
        assertEquals(call.getParameterTypes().size(), renamed.size());
        for (Stmt3 stmt : renamed) {
            assertEquals(stmt.toString(), 0, stmt.getIndex());
        }
        List<Tuple2> handlers = javaList(((InvokeNode) first(renamed, InvokeNode.class).getInstruction()).getArguments());
        assertEquals("java.lang.IllegalStateException", handlers.get(0)._1());
        Stmt3 handler = (Stmt3) handlers.get(0)._2();
        // The handler nested in the call's argument pairs is reindexed too, not only the top-level
        // statements.
        assertEquals(0, handler.getIndex());
        assertTrue(handler.getInstruction() instanceof IdentityNode);
    }

    @Test
    public void statementsSurviveSerializationEqual() throws Exception {
        // This goes over every translated method in the ClassDecl.
        for (Object m : javaList(IrSample.decl().getAttributes().values().toList())) {
            scala.collection.immutable.List stmts = ((Method) m).getParameterTypes();
            Object once = roundTrip(stmts);
            assertEquals(stmts, once);
            // A second, separate round trip must equal the first, so deserialized copies also
            // compare equal to each other.
            assertEquals(once, roundTrip(stmts));
        }
    }
}
