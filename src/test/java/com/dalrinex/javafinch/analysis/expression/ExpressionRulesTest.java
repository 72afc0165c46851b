/*
 * Tests two parts of the expression layer. First, Evaluator.evalOperator folding integer and null
 * operands, checked case by case against an empty summary. Second, Constraints.removeMatching
 * deciding single constraints. A decided-true constraint leaves no constraints and a decided-false
 * one gives None. A constraint over a symbolic value is kept as it was. traceAt is shared with
 * ValueIdentityTest to build values that differ only in where they were made.
 */
package com.dalrinex.javafinch.analysis.expression;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalrinex.javafinch.analysis.Constraints;
import com.dalrinex.javafinch.analysis.EqualCond;
import com.dalrinex.javafinch.analysis.Evaluator;
import com.dalrinex.javafinch.analysis.LessThan;
import com.dalrinex.javafinch.analysis.NotEqual;
import com.dalrinex.javafinch.analysis.Summary;
import com.dalrinex.javafinch.analysis.Trace;
import com.dalrinex.javafinch.analysis.TwoSidedState;
import com.dalrinex.javafinch.expr.AddOp;
import com.dalrinex.javafinch.expr.BinaryOperator;
import com.dalrinex.javafinch.expr.DivOp;
import com.dalrinex.javafinch.expr.EqOperator;
import com.dalrinex.javafinch.expr.ExpNode;
import com.dalrinex.javafinch.expr.Expr3;
import com.dalrinex.javafinch.expr.GeOperator;
import com.dalrinex.javafinch.expr.GtOperator;
import com.dalrinex.javafinch.expr.IntegerConNode;
import com.dalrinex.javafinch.expr.JimpleTranslator;
import com.dalrinex.javafinch.expr.LessEq;
import com.dalrinex.javafinch.expr.Lt;
import com.dalrinex.javafinch.expr.Mul;
import com.dalrinex.javafinch.expr.NeOp;
import com.dalrinex.javafinch.expr.NewExpr;
import com.dalrinex.javafinch.expr.NopOp;
import com.dalrinex.javafinch.expr.NullConOp;
import com.dalrinex.javafinch.expr.ParamRefOp;
import com.dalrinex.javafinch.expr.Stmt3;
import com.dalrinex.javafinch.expr.SubOperator;
import com.dalrinex.javafinch.expr.types.IntTypeIr;
import com.dalrinex.javafinch.expr.types.NamedType;
import org.junit.Test;
import scala.None$;
import scala.Option;
import scala.collection.immutable.List$;
import scala.runtime.AbstractFunction1;

/**
 * Constant folding and decidable comparisons, as the Evaluator computes them for Analyzer2 (which
 * prunes a branch on exactly Constant(1)/Constant(0)) and as ConstraintSimplifier decides constraints.
 */
public class ExpressionRulesTest {
    /**
     * Operands reused by several cases: a literal, an allocation of java.lang.Object, and
     * parameter 0 of int type.
     */
    private static final IntegerConNode THREE = new IntegerConNode(3);
    private static final Expr3 NEW_OBJECT = new ExpNode(new NewExpr(new NamedType("java.lang.Object")));
    private static final Expr3 PARAM = new ParamRefOp(IntTypeIr.instance, 0);

    /**
     * Evaluates against an empty summary and keeps only the first element of the returned pair,
     * the resulting expression.
     */
    private static Expression eval(BinaryOperator op, Expr3 left, Expr3 right) {
        return (Expression) Evaluator.instance.evalOperator(op, left, right, Summary.empty())._1();
    }

    /**
     * Each index gives a trace whose spot is a nop at that index. Values built from different
     * indices are therefore distinct, and values from the same index are equal.
     */
    static Trace traceAt(int index) {
        return Trace.defaultInstance().withSpot(new Stmt3(new NopOp(JimpleTranslator.instance.getDummyLocation()), index));
    }

    @Test
    public void evaluatorFoldsConstantsAndDecidesComparisons() {
        // operator, left, right, folded result
        Object[][] cases = {{AddOp.instance, 2, 3, 5}, {SubOperator.INSTANCE, 2, 3, -1}, {Mul.instance, 2, 3, 6},
                {DivOp.instance, 7, 2, 3}, {Lt.instance, 2, 3, 1}, {Lt.instance, 3, 3, 0}, {LessEq.instance, 3, 3, 1},
                {LessEq.instance, 3, 2, 0}, {GtOperator.instance, 3, 2, 1}, {GtOperator.instance, 3, 3, 0},
                {GeOperator.instance, 3, 3, 1}, {GeOperator.instance, 2, 3, 0}, {EqOperator.instance, 2, 2, 1},
                {EqOperator.instance, 2, 3, 0}, {NeOp.instance, 2, 3, 1}, {NeOp.instance, 2, 2, 0}};
        // Each row is folded and compared. The message names the operator and operands, so a
        // failure points at its row. For example, DivOp on 7 and 2 gives 3, the truncated
        // quotient, and Lt on 3 and 3 gives 0.
        for (Object[] c : cases) {
            Expression result = eval((BinaryOperator) c[0], new IntegerConNode((Integer) c[1]), new IntegerConNode((Integer) c[2]));
            assertEquals(c[0] + " " + c[1] + " " + c[2], new Constant((Integer) c[3]), result);
        }
        // Division by zero is not folded, so no Constant comes back for 3 / 0.
        assertFalse(eval(DivOp.instance, THREE, new IntegerConNode(0)) instanceof Constant);

        // null == null; an allocated object is never null
        assertEquals(new Constant(1), eval(EqOperator.instance, NullConOp.instance, NullConOp.instance));
        // An allocated object compared with null is decided false, and the reverse test with NeOp
        // true.
        assertEquals(new Constant(0), eval(EqOperator.instance, NEW_OBJECT, NullConOp.instance));
        assertEquals(new Constant(1), eval(NeOp.instance, NullConOp.instance, NEW_OBJECT));

        // a parameter's value is symbolic: no constant, and it is the kind evalPair constrains
        Expression sum = eval(AddOp.instance, PARAM, THREE);
        // The sum counts as constant by isConstant, yet it is not folded into a Constant instance.
        assertTrue(sum.isConstant());
        assertFalse(sum instanceof Constant);
        // A comparison or null check on the parameter stays undecided, so no branch would be
        // pruned on it.
        assertFalse(eval(Lt.instance, PARAM, THREE) instanceof Constant);
        assertFalse(eval(EqOperator.instance, PARAM, NullConOp.instance) instanceof Constant);
    }

    /**
     * Runs one constraint through removeMatching with an identity rewrite and an empty starting
     * set. None means decided false; Some of an empty set means decided true; otherwise the
     * constraint is kept.
     */
    private static Option simplify(TwoSidedState constraint) {
        AbstractFunction1 same = new AbstractFunction1() {
            public Object apply(Object term) {
                return term;
            }
        };
        // A one-element list holding only the constraint under test.
        return new Constraints(List$.MODULE$.empty().$colon$colon(constraint)).removeMatching(same, Constraints.emptyConstraints());
    }

    @Test
    public void constraintSimplifierDropsDecidedAndKeepsSymbolicConstraints() {
        // An object value made at trace 1 and a null literal made at trace 2.
        Placeholder object = ContextConverter.instance.typed(traceAt(1), new NamedType("java.lang.Object"));
        Literal nul = ContextConverter.instance.convert(traceAt(2));
        // 5 < 3 is false on constants, so the result is None.
        assertTrue(simplify(new LessThan(new Constant(5), new Constant(3))).isEmpty());
        // The typed object can never equal the null literal, so the equality is decided false.
        assertTrue(simplify(new EqualCond(object, nul)).isEmpty());
        assertEquals(Constraints.emptyConstraints(), simplify(new NotEqual(object, nul)).get());
        // Two null literals from different traces still compare equal, so the constraint is
        // decided true and dropped.
        assertEquals(Constraints.emptyConstraints(), simplify(new EqualCond(nul, ContextConverter.instance.convert(traceAt(3)))).get());

        // A value read through a field handle is symbolic, so a bound on it cannot be decided
        // here.
        Expression x = new ErrorValue(new DirectTarget(new AbstractValue(new FieldRef(0), None$.MODULE$)), IntTypeIr.instance);
        LessThan symbolic = new LessThan(x, new Constant(3));
        // The symbolic constraint comes back unchanged as the only element.
        assertEquals(List$.MODULE$.empty().$colon$colon(symbolic), ((Constraints) simplify(symbolic).get()).getList());
    }
}
