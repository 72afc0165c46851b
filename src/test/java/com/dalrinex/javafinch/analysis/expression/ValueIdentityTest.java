/*
 * Checks that values are compared by their parts, not by instance. A memory entry is found with a
 * key rebuilt from new objects. Values and null literals keep equality and hash codes after Java
 * serialization, as a summary file needs. The last test checks bindFrame's satisfiability answers
 * and toString keys: equal symbols act as one solver variable and distinct symbols as separate
 * ones.
 */
package com.dalrinex.javafinch.analysis.expression;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.dalrinex.javafinch.Samples;
import com.dalrinex.javafinch.analysis.GreaterThan;
import com.dalrinex.javafinch.analysis.LessThan;
import com.dalrinex.javafinch.analysis.Memory;
import com.dalrinex.javafinch.expr.types.IntTypeIr;
import com.dalrinex.javafinch.expr.types.NamedType;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;
import scala.None$;
import scala.Some;
import scala.Tuple2;

/** Values rebuilt from the same parts, or read back from a summary file, are the same value and the same solver variable. */
public class ValueIdentityTest {
    /**
     * None used as the second part of an AbstractValue, the form with no name attached.
     */
    private static final None$ ROOT = None$.MODULE$;

    /**
     * A handle on parameter index, built fresh on each call.
     */
    private static AbstractValue param(int index) {
        return new AbstractValue(new FieldRef(index), ROOT);
    }

    /**
     * The int value read through a handle, built fresh on each call.
     */
    private static ErrorValue old(AbstractValue handle) {
        return new ErrorValue(new DirectTarget(handle), IntTypeIr.instance);
    }

    @Test
    public void rebuiltKeysAndValuesFindTheirEntries() {
        // Key and stored value are built from separate objects, so the lookup can only succeed
        // through structural equality.
        AbstractValue field = new AbstractValue(new Quantifier(param(0)), new Some("f"));
        ErrorValue stored = new ErrorValue(new DirectTarget(new AbstractValue(ArrayRef.instance, new Some("g"))),
                new NamedType("java.lang.String"));
        Memory memory = Memory.defaultMemory().withEntry(new Tuple2(field, stored));
        // Built like stored but as new objects, so the assertion compares structurally.
        ErrorValue rebuilt = new ErrorValue(new DirectTarget(new AbstractValue(ArrayRef.instance, new Some("g"))),
                new NamedType("java.lang.String"));
        // a miss would give a fresh ErrorValue of the asked type instead
        assertEquals(rebuilt, memory.lookup(new AbstractValue(new Quantifier(param(0)), new Some("f")), IntTypeIr.instance));
    }

    @Test
    public void serializedValuesKeepSingletonKinds() throws Exception {
        AbstractValue thisField = new AbstractValue(ArrayRef.instance, new Some("f"));
        ErrorValue value = new ErrorValue(new DirectTarget(thisField), new NamedType("java.lang.Object"));
        Literal nul = ContextConverter.instance.convert(ExpressionRulesTest.traceAt(4));

        // roundTrip writes and reads the value through Java serialization, as a saved summary map
        // is.
        ErrorValue back = (ErrorValue) Samples.roundTrip(value);
        assertEquals(value, back);
        AbstractValue handle = ((DirectTarget) back.getTarget()).handle();
        // The kind read back must still equal ArrayRef.instance after deserialization.
        assertTrue(ArrayRef.instance.equals(handle.getKind()));
        assertTrue(handle.isResolved());
        assertEquals(nul, Samples.roundTrip(nul));
        // Equal hash codes matter as well as equality, since hashed collections need both to find
        // a value read back from a file.
        assertEquals(nul.hashCode(), Samples.roundTrip(nul).hashCode());
    }

    @Test
    public void solverKeysSeparateExactlyTheDistinctSymbols() {
        Memory memory = Memory.defaultMemory();
        // Two lookups of the same parameter give sameX, which must act as the same solver variable
        // as x; y comes from parameter 1.
        Expression x = memory.lookup(param(0), IntTypeIr.instance);
        Expression sameX = memory.lookup(param(0), IntTypeIr.instance);
        Expression y = memory.lookup(param(1), IntTypeIr.instance);
        // bindFrame returns None when the added constraint leaves the frame unsatisfiable. Here x
        // < 3 is satisfiable, so get() succeeds.
        Memory below3 = (Memory) memory.bindFrame(new LessThan(x, new Constant(3))).get();
        // x < 3 and x > 5 together are unsatisfiable; y > 5 constrains another variable and stays
        // satisfiable.
        assertTrue(below3.bindFrame(new GreaterThan(sameX, new Constant(5))).isEmpty());
        assertTrue(below3.bindFrame(new GreaterThan(y, new Constant(5))).isDefined());
        // x - 1 is the sum x + (-1) over the same variable
        assertTrue(below3.bindFrame(new GreaterThan(sameX.minus(new Constant(1)), new Constant(1))).isEmpty());

        // unknowns named after the variables they were assigned to
        Expression a = ContextConverter.instance.convert(IntTypeIr.instance, ROOT).withName("a", ExpressionRulesTest.traceAt(2));
        // Same type, name and trace as a, so it must be the same solver variable.
        Expression sameA = ContextConverter.instance.convert(IntTypeIr.instance, ROOT).withName("a", ExpressionRulesTest.traceAt(2));
        // Differs from a only in the name, so it must be a separate variable.
        Expression b = ContextConverter.instance.convert(IntTypeIr.instance, ROOT).withName("b", ExpressionRulesTest.traceAt(2));
        // As with x, sameA > 5 contradicts a < 3, while b > 5 is still allowed.
        Memory aBelow3 = (Memory) memory.bindFrame(new LessThan(a, new Constant(3))).get();
        assertTrue(aBelow3.bindFrame(new GreaterThan(sameA, new Constant(5))).isEmpty());
        assertTrue(aBelow3.bindFrame(new GreaterThan(b, new Constant(5))).isDefined());

        // the entry values the engine keys by location all print apart
        List<Expression> symbols = new ArrayList<Expression>();
        symbols.add(x);
        symbols.add(y);
        symbols.add(old(new AbstractValue(ArrayRef.instance, ROOT)));
        symbols.add(old(new AbstractValue(ArrayRef.instance, new Some("f"))));
        symbols.add(old(new AbstractValue(new Quantifier(param(0)), new Some("f"))));
        symbols.add(old(new AbstractValue(new ExternalKind("irsample.Flow"), new Some("f"))));
        symbols.add(old(new AbstractValue(new LazyKind("l1"), ROOT)));
        // Solver keys come from toString, so all symbols must print differently.
        HashSet<String> keys = new HashSet<String>();
        for (Expression symbol : symbols) {
            keys.add(symbol.toString());
        }
        // The set is as large as the list only if no two strings coincide; the message lists the
        // strings found.
        assertEquals(keys.toString(), symbols.size(), keys.size());
        // a and b were not in the list, so their strings are compared on their own.
        assertNotEquals(a.toString(), b.toString());
    }
}
