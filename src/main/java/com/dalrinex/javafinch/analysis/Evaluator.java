/*
 * Evaluates IR expressions abstractly against a Summary: each eval method takes an expression and
 * a summary and returns a tuple of the abstract Expression it yields and the summary after
 * evaluating it, so callers must thread the returned summary into the next step. evalExpr is the
 * entry point; it hands ExpNode contents to evalAccess, binary operators to evalOperator and
 * reference kinds to evalLvalue, which in turn calls back into evalExpr for object and array
 * bases. evalPair refines a summary's environment with what a branch condition implies, and
 * evalIteration models a method call, returning a set of possible results taken from ResolverRules
 * or from callee summaries. A single shared instance is created when the class is initialised.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.AbstractValue;
import com.dalrinex.javafinch.analysis.expression.ArrayRef;
import com.dalrinex.javafinch.analysis.expression.Constant;
import com.dalrinex.javafinch.analysis.expression.DeferredLink;
import com.dalrinex.javafinch.analysis.expression.ErrorValue;
import com.dalrinex.javafinch.analysis.expression.Expression;
import com.dalrinex.javafinch.analysis.expression.ExternalKind;
import com.dalrinex.javafinch.analysis.expression.FieldRef;
import com.dalrinex.javafinch.analysis.expression.LazyKind;
import com.dalrinex.javafinch.analysis.expression.Literal;
import com.dalrinex.javafinch.analysis.expression.Marker;
import com.dalrinex.javafinch.analysis.expression.RefKind;
import com.dalrinex.javafinch.analysis.expression.SymbolName;
import com.dalrinex.javafinch.analysis.expression.ContextConverter;
import com.dalrinex.javafinch.core.JFException;
import com.dalrinex.javafinch.core.Logger;
import com.dalrinex.javafinch.expr.AddOp;
import com.dalrinex.javafinch.expr.AndOp;
import com.dalrinex.javafinch.expr.BinaryOpExpr;
import com.dalrinex.javafinch.expr.BinaryOperator;
import com.dalrinex.javafinch.expr.CastExpr;
import com.dalrinex.javafinch.expr.CaughtExceptionRef;
import com.dalrinex.javafinch.expr.ClassConExpr;
import com.dalrinex.javafinch.expr.CmpOp;
import com.dalrinex.javafinch.expr.CmpgOp;
import com.dalrinex.javafinch.expr.CmplOp;
import com.dalrinex.javafinch.expr.ComparisonBase;
import com.dalrinex.javafinch.expr.DivOp;
import com.dalrinex.javafinch.expr.DoubleCon;
import com.dalrinex.javafinch.expr.EqOperator;
import com.dalrinex.javafinch.expr.ExpNode;
import com.dalrinex.javafinch.expr.Expr2;
import com.dalrinex.javafinch.expr.Expr3;
import com.dalrinex.javafinch.expr.FloatConstant2;
import com.dalrinex.javafinch.expr.GeOperator;
import com.dalrinex.javafinch.expr.GtOperator;
import com.dalrinex.javafinch.expr.InstanceFieldRefNode;
import com.dalrinex.javafinch.expr.InstanceOfExpr;
import com.dalrinex.javafinch.expr.IntegerConNode;
import com.dalrinex.javafinch.expr.InterfaceInvokeExpr;
import com.dalrinex.javafinch.expr.LengthExpr;
import com.dalrinex.javafinch.expr.LessEq;
import com.dalrinex.javafinch.expr.LongCon;
import com.dalrinex.javafinch.expr.Lt;
import com.dalrinex.javafinch.expr.MethodSig;
import com.dalrinex.javafinch.expr.Mul;
import com.dalrinex.javafinch.expr.NeOp;
import com.dalrinex.javafinch.expr.NegExpr;
import com.dalrinex.javafinch.expr.NewArrayExpr;
import com.dalrinex.javafinch.expr.NewExpr;
import com.dalrinex.javafinch.expr.NewMultiArrayExpr;
import com.dalrinex.javafinch.expr.NullConOp;
import com.dalrinex.javafinch.expr.Operation;
import com.dalrinex.javafinch.expr.OrOp;
import com.dalrinex.javafinch.expr.PairRef;
import com.dalrinex.javafinch.expr.ParamRefOp;
import com.dalrinex.javafinch.expr.Rem;
import com.dalrinex.javafinch.expr.Shl;
import com.dalrinex.javafinch.expr.Shr;
import com.dalrinex.javafinch.expr.SpecialInvokeExpr;
import com.dalrinex.javafinch.expr.StaticFieldRef2;
import com.dalrinex.javafinch.expr.StaticInvoke;
import com.dalrinex.javafinch.expr.StringConst;
import com.dalrinex.javafinch.expr.SubOperator;
import com.dalrinex.javafinch.expr.ThisRef2;
import com.dalrinex.javafinch.expr.UshrOperator;
import com.dalrinex.javafinch.expr.Var;
import com.dalrinex.javafinch.expr.VirtualInvoke;
import com.dalrinex.javafinch.expr.XorOp;
import com.dalrinex.javafinch.expr.types.BooleanTypeIr;
import com.dalrinex.javafinch.expr.types.DoubleTypeIr;
import com.dalrinex.javafinch.expr.types.FloatTypeIr;
import com.dalrinex.javafinch.expr.types.IntTypeIr;
import com.dalrinex.javafinch.expr.types.LongTypeIr;
import com.dalrinex.javafinch.expr.types.NamedType;
import com.dalrinex.javafinch.expr.types.ClassRef;
import com.dalrinex.javafinch.expr.types.NoType;
import com.dalrinex.javafinch.resolution.Lookup;
import com.dalrinex.javafinch.resolution.Resolver;
import java.util.Objects;
import scala.Function1;
import scala.MatchError;
import scala.None$;
import scala.Option;
import scala.Predef$;
import scala.ScalaObject;
import scala.Some;
import scala.Tuple2;
import scala.Tuple4;
import scala.collection.LinearSeqOptimized;
import scala.collection.SetLike;
import scala.collection.TraversableLike;
import scala.collection.immutable.List;
import scala.collection.immutable.List$;
import scala.collection.immutable.Set;
import scala.collection.immutable.Set$;
import scala.runtime.BoxesRunTime;

/**
 * Holds no evaluation state of its own: the environment, resolver and other analysis data travel
 * in the Summary values passed to and returned from each method.
 */
public final class Evaluator implements ScalaObject {
    /**
     * Assigned by the private constructor when the class is initialised.
     */
    public static Evaluator instance;
    /**
     * Logger created with the name "Eval" and exposed through getEngine.
     */
    private final Logger engine;

    static {
        // The constructor stores itself in instance, so the object created here is the only
        // instance.
        new Evaluator();
    }

    public Logger getEngine() {
        return this.engine;
    }

    /**
     * Renders a branch condition together with the outcome taken as readable text. Only an ExpNode
     * wrapping a BinaryOpExpr gets special forms; anything else prints as the condition's text
     * followed by " is " and the outcome.
     */
    public String describe(Expr3 cond, boolean outcome) {
        if (cond instanceof ExpNode) {
            final Expr2 expr = ((ExpNode) cond).getExpr();
            if (expr instanceof BinaryOpExpr) {
                final BinaryOpExpr binOp = (BinaryOpExpr) expr;
                final BinaryOperator op = binOp.getOperator();
                final Expr3 left = binOp.getLeft();
                final Expr3 right = binOp.getRight();
                // A boolean variable compared with 0 reads as a plain truth statement
                if (Objects.equals(EqOperator.instance, op) && left instanceof Var) {
                    final Var term = (Var) left;
                    final String name = term.getVarName();
                    if (Objects.equals(BooleanTypeIr.instance, term.getValueType()) && right instanceof IntegerConNode
                            && ((IntegerConNode) right).getValue() == 0) {
                        // The comparison with 0 holding means the boolean is false, so outcome
                        // true yields "name is false" and outcome false yields "name is true".
                        if (outcome) {
                            return new StringBuilder().append(name).append(" is false").toString();
                        }
                        return new StringBuilder().append(name).append(" is true").toString();
                    }
                }
                // Comparisons are printed in negated form with the opposite outcome, which states
                // the same fact: for left a, right b and Lt with outcome false, the text is a,
                // then the text of Ge, then b, then " is true". No spaces are inserted between the
                // parts, and invert raises MatchError for a ComparisonBase other than the six it
                // knows.
                if (isTerminal(op)) {
                    final ComparisonBase invertedCond = invert((ComparisonBase) op);
                    return new StringBuilder().append(Predef$.MODULE$.any2stringadd(left).$plus(invertedCond.toString())).append(right).append(" is ").append(BoxesRunTime.boxToBoolean(!outcome)).toString();
                }
                // Non-comparison operators keep their own text and the outcome as given.
                return new StringBuilder().append(Predef$.MODULE$.any2stringadd(left).$plus(op.toString())).append(right).append(" is ").append(BoxesRunTime.boxToBoolean(outcome)).toString();
            }
        }
        return new StringBuilder().append(Predef$.MODULE$.any2stringadd(cond).$plus(" is ")).append(BoxesRunTime.boxToBoolean(outcome)).toString();
    }

    /**
     * Looks up the handler for a thrown value, keyed by the name of the value's type when that
     * type is a NamedType, and by "java.lang.Throwable" for any other type. The first entry of
     * agents accepted by TupleKeyMatcher for that key is mapped through SecondElementExtractor;
     * when no entry matches, find gives None and so does this method.
     */
    public Option findCatch(Expression value, List agents) {
        ClassRef type = value.valueType();
        final String k = type instanceof NamedType ? ((NamedType) type).getName() : "java.lang.Throwable";
        return ((LinearSeqOptimized) agents).find(new TupleKeyMatcher(k)).map(new SecondElementExtractor());
    }

    /**
     * Evaluates both operands in order, threading the summary from left to right, then tries to
     * record in the environment what the comparison implies on one branch. inferred selects the
     * branch: true keeps operator, false uses its negation from invert. Returns an Option holding
     * the refined summary plus a flag telling whether a constraint was added; the flag is false on
     * every path that hands the summary back unrefined.
     */
    public Tuple2 evalPair(boolean inferred, BinaryOperator operator, Expr3 left, Expr3 right, Summary summary) {
        Tuple2 leftResult = evalExpr(left, summary);
        final Expression l = (Expression) leftResult._1();
        Tuple2 rightResult = evalExpr(right, (Summary) leftResult._2());
        final Expression r = (Expression) rightResult._1();
        final Summary after = (Summary) rightResult._2();
        // Arithmetic and other non-comparison operators give no constraint; the summary after both
        // operands is returned as is.
        if (!(operator instanceof ComparisonBase)) {
            return new Tuple2(new Some(after), BoxesRunTime.boxToBoolean(false));
        }
        // A constraint is only considered when at least one side evaluated to a constant, so
        // comparing two non-constant values leaves the environment untouched.
        if (!l.isConstant() && !r.isConstant()) {
            return new Tuple2(new Some(after), BoxesRunTime.boxToBoolean(false));
        }
        // Example: l < r taken on its false branch (inferred false) becomes Ge here, so
        // GreaterOrEqual(l, r) is bound below.
        BinaryOperator condition = inferred ? operator : invert((ComparisonBase) operator);
        Tuple2 refined;
        // Stop refining once the path already carries too many constraints
        if (((LinearSeqOptimized) after.getEnv().getFrame().toList()).length() > 50) {
            refined = new Tuple2(new Some(after.getEnv()), BoxesRunTime.boxToBoolean(false));
        } else if (Objects.equals(EqOperator.instance, condition)) {
            // When one side is a Literal, the equality becomes a NullCheck on the other side,
            // paired with a Clue built from the source text of the other operand's expression
            // (left.toString() here, right.toString() in the mirrored case) and the current scope.
            if (r instanceof Literal) {
                Clue symbol = ClueCompanion.instance.fromDataflow(new SymbolName(left.toString()), after.getEnv().getScope());
                refined = new Tuple2(after.getEnv().bindFrame(new NullCheck(l, symbol)), BoxesRunTime.boxToBoolean(true));
            } else if (l instanceof Literal) {
                Clue symbol = ClueCompanion.instance.fromDataflow(new SymbolName(right.toString()), after.getEnv().getScope());
                refined = new Tuple2(after.getEnv().bindFrame(new NullCheck(r, symbol)), BoxesRunTime.boxToBoolean(true));
            } else {
                // Two non-literal operands are related by EqualCond unless either is a Marker, in
                // which case nothing is recorded and the flag is false.
                refined = !(l instanceof Marker) && !(r instanceof Marker)
                        ? new Tuple2(after.getEnv().bindFrame(new EqualCond(l, r)), BoxesRunTime.boxToBoolean(true))
                        : new Tuple2(new Some(after.getEnv()), BoxesRunTime.boxToBoolean(false));
            }
        } else if (Objects.equals(NeOp.instance, condition)) {
            // Mirrors the equality case: a Literal side yields NotNull on the other operand,
            // though no Clue is built here, and Marker operands again give no constraint.
            refined = r instanceof Literal
                    ? new Tuple2(after.getEnv().bindFrame(new NotNull(l)), BoxesRunTime.boxToBoolean(true))
                    : l instanceof Literal
                    ? new Tuple2(after.getEnv().bindFrame(new NotNull(r)), BoxesRunTime.boxToBoolean(true))
                    : !(l instanceof Marker) && !(r instanceof Marker)
                    ? new Tuple2(after.getEnv().bindFrame(new NotEqual(l, r)), BoxesRunTime.boxToBoolean(true))
                    : new Tuple2(new Some(after.getEnv()), BoxesRunTime.boxToBoolean(false));
        } else if (Objects.equals(Lt.instance, condition)) {
            // Ordering comparisons bind directly with no Literal or Marker check, and the operands
            // keep their left and right positions.
            refined = new Tuple2(after.getEnv().bindFrame(new LessThan(l, r)), BoxesRunTime.boxToBoolean(true));
        } else if (Objects.equals(LessEq.instance, condition)) {
            refined = new Tuple2(after.getEnv().bindFrame(new LessThanOrEqual(l, r)), BoxesRunTime.boxToBoolean(true));
        } else if (Objects.equals(GtOperator.instance, condition)) {
            refined = new Tuple2(after.getEnv().bindFrame(new GreaterThan(l, r)), BoxesRunTime.boxToBoolean(true));
        } else if (Objects.equals(GeOperator.instance, condition)) {
            refined = new Tuple2(after.getEnv().bindFrame(new GreaterOrEqual(l, r)), BoxesRunTime.boxToBoolean(true));
        } else {
            // A ComparisonBase other than the six above can only get here when inferred is true,
            // since invert raises MatchError for it; it adds nothing.
            refined = new Tuple2(new Some(after.getEnv()), BoxesRunTime.boxToBoolean(false));
        }
        // bindFrame returns an Option, so refinedEnv may be empty; the unrefined paths wrap the
        // environment in Some, so they never produce None.
        final Option refinedEnv = (Option) refined._1();
        final boolean changed = BoxesRunTime.unboxToBoolean(refined._2());
        // An empty Option from bindFrame is passed on as None rather than as a summary, so callers
        // must handle a missing summary. Otherwise only the environment is replaced and every
        // other field of the summary is carried over unchanged.
        return new Tuple2(refinedEnv.isEmpty() ? None$.MODULE$
                : new Some(after.copyWith((Memory) refinedEnv.get(), after.resolver(), after.getOptions(), after.getSources(),
                after.getLinks(), after.getMarks(), after.getOrigin())), BoxesRunTime.boxToBoolean(changed));
    }

    /**
     * Logical negation of a comparison, used for the false branch: Eq and Ne swap, Ge becomes Lt,
     * Gt becomes Le, Le becomes Gt and Lt becomes Ge. This differs from flipSides, which keeps the
     * meaning while swapping operands. Any other operator raises MatchError.
     */
    private ComparisonBase invert(ComparisonBase cond) {
        if (Objects.equals(EqOperator.instance, cond)) {
            return NeOp.instance;
        }
        if (Objects.equals(NeOp.instance, cond)) {
            return EqOperator.instance;
        }
        if (Objects.equals(GeOperator.instance, cond)) {
            return Lt.instance;
        }
        if (Objects.equals(GtOperator.instance, cond)) {
            return LessEq.instance;
        }
        if (Objects.equals(LessEq.instance, cond)) {
            return GtOperator.instance;
        }
        if (Objects.equals(Lt.instance, cond)) {
            return GeOperator.instance;
        }
        throw new MatchError(cond);
    }

    /**
     * Moves a DeferredLink or ErrorValue from the right side to the left, mirroring the operator
     * with flipSides so the comparison keeps its meaning: (Lt, a, b) with b a DeferredLink becomes
     * (true, Gt, b, a). The leading Boolean tells whether a swap happened; otherwise the inputs
     * come back with false. flipSides runs first, so an operator it does not know raises
     * MatchError even when no swap is needed.
     */
    private Tuple4 orderOperands(ComparisonBase op, Expression left, Expression right) {
        final ComparisonBase flipped = flipSides(op);
        return right instanceof DeferredLink ? new Tuple4(BoxesRunTime.boxToBoolean(true), flipped, right, left)
                : right instanceof ErrorValue ? new Tuple4(BoxesRunTime.boxToBoolean(true), flipped, right, left)
                : new Tuple4(BoxesRunTime.boxToBoolean(false), op, left, right);
    }

    /**
     * Operator to use when the two operands trade places: a >= b is b <= a and a > b is b < a,
     * while Eq and Ne are symmetric and stay the same. Anything else raises MatchError.
     */
    private ComparisonBase flipSides(ComparisonBase op) {
        if (Objects.equals(EqOperator.instance, op)) {
            return EqOperator.instance;
        }
        if (Objects.equals(NeOp.instance, op)) {
            return NeOp.instance;
        }
        if (Objects.equals(GeOperator.instance, op)) {
            return LessEq.instance;
        }
        if (Objects.equals(GtOperator.instance, op)) {
            return Lt.instance;
        }
        if (Objects.equals(LessEq.instance, op)) {
            return GeOperator.instance;
        }
        if (Objects.equals(Lt.instance, op)) {
            return GtOperator.instance;
        }
        throw new MatchError(op);
    }

    /**
     * Computes the abstract value of a binary operation. For Add, Div, Eq, Ge, Gt, LessEq, Lt,
     * Mul, Ne and Sub, both operands are evaluated left then right with the summary threaded
     * through, and the matching Expression method combines them. For And, Cmpg, Cmpl, Or, Rem,
     * Shl, Shr, Ushr and Xor the operands are not evaluated at all: the result is an unconstrained
     * value from ContextConverter and the incoming summary is returned unchanged.
     */
    public Tuple2 evalOperator(BinaryOperator operator, Expr3 left, Expr3 right, Summary summary) {
        Tuple2 result;
        if (Objects.equals(AddOp.instance, operator)) {
            Tuple2 leftResult = evalExpr(left, summary);
            final Expression l = (Expression) leftResult._1();
            Tuple2 rightResult = evalExpr(right, (Summary) leftResult._2());
            final Expression r = (Expression) rightResult._1();
            // The summary returned is the one after the right operand, so changes either operand
            // made, such as the resolver step taken for an instance field read, are kept.
            result = new Tuple2(l.plus(r), rightResult._2());
        } else if (Objects.equals(AndOp.INSTANCE, operator)) {
            // Skipping operand evaluation here also means any summary changes those operands would
            // cause are not applied.
            result = new Tuple2(ContextConverter.instance.convert(ContextConverter.instance.anyType(), ContextConverter.instance.emptyList()), summary);
        } else if (Objects.equals(CmpOp.instance, operator)) {
            Tuple2 leftResult = evalExpr(left, summary);
            final Expression l = (Expression) leftResult._1();
            Tuple2 rightResult = evalExpr(right, (Summary) leftResult._2());
            final Expression r = (Expression) rightResult._1();
            final Summary after = (Summary) rightResult._2();
            // Cmp yields an unconstrained value but calls withLink with the two evaluated operands
            // on the summary produced by the right operand.
            result = new Tuple2(ContextConverter.instance.convert(ContextConverter.instance.anyType(), ContextConverter.instance.emptyList()),
                    after.withLink(l, r));
        } else if (Objects.equals(CmpgOp.instance, operator)) {
            result = new Tuple2(ContextConverter.instance.convert(ContextConverter.instance.anyType(), ContextConverter.instance.emptyList()), summary);
        } else if (Objects.equals(CmplOp.instance, operator)) {
            result = new Tuple2(ContextConverter.instance.convert(ContextConverter.instance.anyType(), ContextConverter.instance.emptyList()), summary);
        } else if (Objects.equals(DivOp.instance, operator)) {
            Tuple2 leftResult = evalExpr(left, summary);
            final Expression l = (Expression) leftResult._1();
            Tuple2 rightResult = evalExpr(right, (Summary) leftResult._2());
            final Expression r = (Expression) rightResult._1();
            result = new Tuple2(l.dividedBy(r), rightResult._2());
        } else if (Objects.equals(EqOperator.instance, operator)) {
            Tuple2 leftResult = evalExpr(left, summary);
            final Expression l = (Expression) leftResult._1();
            Tuple2 rightResult = evalExpr(right, (Summary) leftResult._2());
            final Expression r = (Expression) rightResult._1();
            result = new Tuple2(l.equalTo(r), rightResult._2());
        } else if (Objects.equals(GeOperator.instance, operator)) {
            Tuple2 leftResult = evalExpr(left, summary);
            final Expression l = (Expression) leftResult._1();
            Tuple2 rightResult = evalExpr(right, (Summary) leftResult._2());
            final Expression r = (Expression) rightResult._1();
            result = new Tuple2(l.greaterOrEqual(r), rightResult._2());
        } else if (Objects.equals(GtOperator.instance, operator)) {
            Tuple2 leftResult = evalExpr(left, summary);
            final Expression l = (Expression) leftResult._1();
            Tuple2 rightResult = evalExpr(right, (Summary) leftResult._2());
            final Expression r = (Expression) rightResult._1();
            result = new Tuple2(l.greaterThan(r), rightResult._2());
        } else if (Objects.equals(LessEq.instance, operator)) {
            Tuple2 leftResult = evalExpr(left, summary);
            final Expression l = (Expression) leftResult._1();
            Tuple2 rightResult = evalExpr(right, (Summary) leftResult._2());
            final Expression r = (Expression) rightResult._1();
            result = new Tuple2(l.lessOrEqual(r), rightResult._2());
        } else if (Objects.equals(Lt.instance, operator)) {
            Tuple2 leftResult = evalExpr(left, summary);
            final Expression l = (Expression) leftResult._1();
            Tuple2 rightResult = evalExpr(right, (Summary) leftResult._2());
            final Expression r = (Expression) rightResult._1();
            result = new Tuple2(l.lessThan(r), rightResult._2());
        } else if (Objects.equals(Mul.instance, operator)) {
            Tuple2 leftResult = evalExpr(left, summary);
            final Expression l = (Expression) leftResult._1();
            Tuple2 rightResult = evalExpr(right, (Summary) leftResult._2());
            final Expression r = (Expression) rightResult._1();
            result = new Tuple2(l.times(r), rightResult._2());
        } else if (Objects.equals(NeOp.instance, operator)) {
            Tuple2 leftResult = evalExpr(left, summary);
            final Expression l = (Expression) leftResult._1();
            Tuple2 rightResult = evalExpr(right, (Summary) leftResult._2());
            final Expression r = (Expression) rightResult._1();
            result = new Tuple2(l.notEqualTo(r), rightResult._2());
        } else if (Objects.equals(OrOp.instance, operator)) {
            result = new Tuple2(ContextConverter.instance.convert(ContextConverter.instance.anyType(), ContextConverter.instance.emptyList()), summary);
        } else if (Objects.equals(Rem.instance, operator)) {
            result = new Tuple2(ContextConverter.instance.convert(ContextConverter.instance.anyType(), ContextConverter.instance.emptyList()), summary);
        } else if (Objects.equals(Shl.instance, operator)) {
            result = new Tuple2(ContextConverter.instance.convert(ContextConverter.instance.anyType(), ContextConverter.instance.emptyList()), summary);
        } else if (Objects.equals(Shr.instance, operator)) {
            result = new Tuple2(ContextConverter.instance.convert(ContextConverter.instance.anyType(), ContextConverter.instance.emptyList()), summary);
        } else if (Objects.equals(SubOperator.INSTANCE, operator)) {
            Tuple2 leftResult = evalExpr(left, summary);
            final Expression l = (Expression) leftResult._1();
            Tuple2 rightResult = evalExpr(right, (Summary) leftResult._2());
            final Expression r = (Expression) rightResult._1();
            result = new Tuple2(l.minus(r), rightResult._2());
        } else if (Objects.equals(UshrOperator.INSTANCE, operator)) {
            result = new Tuple2(ContextConverter.instance.convert(ContextConverter.instance.anyType(), ContextConverter.instance.emptyList()), summary);
        } else {
            if (!Objects.equals(XorOp.INSTANCE, operator)) {
                // XorOp is the last accepted operator; anything else raises MatchError.
                throw new MatchError(operator);
            }
            result = new Tuple2(ContextConverter.instance.convert(ContextConverter.instance.anyType(), ContextConverter.instance.emptyList()), summary);
        }
        return result;
    }

    /**
     * Evaluates a method invocation and returns its possible outcomes as a set of tuples. Each
     * branch maps the call's operands through an argument evaluator, then asks ResolverRules for a
     * result; when it gives one, the set holds just that result, otherwise mergeResults applies
     * the callee summaries found by resolveSet. The four invocation kinds differ only in how the
     * receiver is handled and which accessor supplies the return type passed on.
     */
    public Set evalIteration(Operation expr, SummaryMap summaries, Option section, Summary summary) {
        Set results;
        if (expr instanceof StaticInvoke) {
            StaticInvoke call = (StaticInvoke) expr;
            MethodSig sign = call.getTarget();
            TraversableLike operandExprs = call.getOperands();
            // Each operand expression is mapped through StaticArgEvaluator built on the incoming
            // summary.
            final List operands = (List) operandExprs.map(new StaticArgEvaluator(summary), List$.MODULE$.canBuildFrom());
            // Static calls have no receiver, so Constant(-1) takes the receiver position that
            // instance calls fill with the evaluated base, and mergeResults gets an unconstrained
            // value as target.
            Option result = ResolverRules.INSTANCE.resolve(sign, new Constant(-1), operands, summary);
            results = result.isEmpty()
                    ? mergeResults(resolveSet(sign, summaries, section),
                    ContextConverter.instance.convert(ContextConverter.instance.anyType(), ContextConverter.instance.emptyList()),
                    operands, summary, sign, call.getTarget2())
                    : (Set) Predef$.MODULE$.Set()
                    .apply(Predef$.MODULE$.wrapRefArray((Object[]) new Tuple2[]{(Tuple2) result.get()}));
        } else if (expr instanceof VirtualInvoke) {
            VirtualInvoke call = (VirtualInvoke) expr;
            Expr3 base = call.getBase();
            MethodSig sign = call.getTarget();
            TraversableLike operandExprs = call.getOperands();
            // The receiver is evaluated first; the resolver in the resulting summary then gets a
            // Lookup for the receiver's source text, value and environment, and returns a new
            // Resolver plus a function that is applied to a copy of the summary carrying that
            // resolver. The special and interface branches and the instance field case of
            // evalLvalue take the same three steps.
            Tuple2 baseResult = evalExpr(base, summary);
            final Expression target = (Expression) baseResult._1();
            Summary afterTarget = (Summary) baseResult._2();
            Tuple2 resolution = afterTarget.getResolver().resolve(Lookup.INSTANCE.create(base.toString(), target, afterTarget.getEnv()));
            final Resolver res = (Resolver) resolution._1();
            Summary after = (Summary) ((Function1) resolution._2()).apply(afterTarget.copyWith(afterTarget.env(), res,
                    afterTarget.getOptions(), afterTarget.getSources(), afterTarget.getLinks(), afterTarget.getMarks(),
                    afterTarget.getOrigin()));
            // Operands are mapped through VirtualArgEvaluator built on the summary from before the
            // receiver was evaluated, not on after.
            final List myOpers = (List) operandExprs.map(new VirtualArgEvaluator(summary), List$.MODULE$.canBuildFrom());
            // resolveOwner picks the signature for the receiver's value, and that signature rather
            // than the declared one is used for both the rule lookup and the summary lookup.
            MethodSig concrete = sign.resolveOwner(target);
            Option result = ResolverRules.INSTANCE.resolve(concrete, target, myOpers, after);
            // call.getTarget3() supplies the return type used by mergeResults when no callee
            // summary exists.
            results = result.isEmpty()
                    ? mergeResults(resolveSet(concrete, summaries, section), target, myOpers, after, concrete, call.getTarget3())
                    : (Set) Predef$.MODULE$.Set()
                    .apply(Predef$.MODULE$.wrapRefArray((Object[]) new Tuple2[]{(Tuple2) result.get()}));
        } else if (expr instanceof SpecialInvokeExpr) {
            // Same steps as the virtual branch, with base() for the receiver and methodRef() for
            // the return type.
            SpecialInvokeExpr call = (SpecialInvokeExpr) expr;
            Expr3 base = call.base();
            MethodSig method = call.getTarget();
            TraversableLike operandExprs = call.getOperands();
            Tuple2 baseResult = evalExpr(base, summary);
            final Expression target = (Expression) baseResult._1();
            Summary afterTarget = (Summary) baseResult._2();
            Tuple2 resolution = afterTarget.getResolver().resolve(Lookup.INSTANCE.create(base.toString(), target, afterTarget.getEnv()));
            final Resolver res = (Resolver) resolution._1();
            Summary after = (Summary) ((Function1) resolution._2()).apply(afterTarget.copyWith(afterTarget.env(), res,
                    afterTarget.getOptions(), afterTarget.getSources(), afterTarget.getLinks(), afterTarget.getMarks(),
                    afterTarget.getOrigin()));
            final List myOpers = (List) operandExprs.map(new SpecialArgEvaluator(summary), List$.MODULE$.canBuildFrom());
            MethodSig body = method.resolveOwner(target);
            Option result = ResolverRules.INSTANCE.resolve(body, target, myOpers, after);
            results = result.isEmpty()
                    ? mergeResults(resolveSet(body, summaries, section), target, myOpers, after, body, call.methodRef())
                    : (Set) Predef$.MODULE$.Set()
                    .apply(Predef$.MODULE$.wrapRefArray((Object[]) new Tuple2[]{(Tuple2) result.get()}));
        } else {
            // InterfaceInvokeExpr is the last invocation kind handled, with the same steps as the
            // special branch; any other Operation raises MatchError.
            if (!(expr instanceof InterfaceInvokeExpr)) {
                throw new MatchError(expr);
            }
            InterfaceInvokeExpr call = (InterfaceInvokeExpr) expr;
            Expr3 base = call.base();
            MethodSig method = call.getTarget();
            TraversableLike operandExprs = call.getOperands();
            Tuple2 baseResult = evalExpr(base, summary);
            final Expression target = (Expression) baseResult._1();
            Summary afterTarget = (Summary) baseResult._2();
            Tuple2 resolution = afterTarget.getResolver().resolve(Lookup.INSTANCE.create(base.toString(), target, afterTarget.getEnv()));
            final Resolver res = (Resolver) resolution._1();
            Summary after = (Summary) ((Function1) resolution._2()).apply(afterTarget.copyWith(afterTarget.env(), res,
                    afterTarget.getOptions(), afterTarget.getSources(), afterTarget.getLinks(), afterTarget.getMarks(),
                    afterTarget.getOrigin()));
            final List opers = (List) operandExprs.map(new InterfaceArgEvaluator(summary), List$.MODULE$.canBuildFrom());
            MethodSig body = method.resolveOwner(target);
            Option result = ResolverRules.INSTANCE.resolve(body, target, opers, after);
            results = result.isEmpty()
                    ? mergeResults(resolveSet(body, summaries, section), target, opers, after, body, call.methodRef())
                    : (Set) Predef$.MODULE$.Set()
                    .apply(Predef$.MODULE$.wrapRefArray((Object[]) new Tuple2[]{(Tuple2) result.get()}));
        }
        return results;
    }

    /**
     * Evaluates the expression held inside an ExpNode: binary operators, negation, allocations,
     * instanceof, casts and array length. Kinds that evaluate an operand return the summary
     * produced by that evaluation; the others return the incoming summary unchanged. Any other
     * kind raises MatchError.
     */
    public Tuple2 evalAccess(Expr2 expr, Summary summary) {
        Tuple2 result;
        if (expr instanceof BinaryOpExpr) {
            BinaryOpExpr o = (BinaryOpExpr) expr;
            result = evalOperator(o.getOperator(), o.getLeft(), o.getRight(), summary);
        } else if (expr instanceof NegExpr) {
            // Negation keeps whatever the operand's evaluation did to the summary.
            Tuple2 e = evalExpr(((NegExpr) expr).value(), summary);
            final Expression p = (Expression) e._1();
            Summary d = (Summary) e._2();
            result = new Tuple2(p.negate(), d);
        } else if (expr instanceof NewExpr) {
            // Allocations yield a value typed by the allocated class in the current scope; no
            // operand of the allocation is evaluated.
            result = new Tuple2(ContextConverter.instance.typed(summary.getEnv().getScope(), ((NewExpr) expr).classRef()), summary);
        } else if (expr instanceof NewArrayExpr) {
            result = new Tuple2(ContextConverter.instance.typed(summary.getEnv().getScope(), ((NewArrayExpr) expr).elementClass()), summary);
        } else if (expr instanceof NewMultiArrayExpr) {
            result = new Tuple2(ContextConverter.instance.typed(summary.getEnv().getScope(), ((NewMultiArrayExpr) expr).elementClass()), summary);
        } else if (expr instanceof InstanceOfExpr) {
            InstanceOfExpr i2 = (InstanceOfExpr) expr;
            Tuple2 operandResult = evalExpr(i2.getOperand(), summary);
            final Expression p = (Expression) operandResult._1();
            Summary a = (Summary) operandResult._2();
            // The operand is evaluated first so its summary changes are kept whichever result is
            // chosen.
            if (p instanceof Literal) {
                // null is never an instance of anything
                result = new Tuple2(new Constant(0), a);
            } else if (Objects.equals(p.valueType(), NoType.instance)) {
                // A value with NoType cannot be decided, so the test result is unconstrained.
                result = new Tuple2(ContextConverter.instance.convert(ContextConverter.instance.anyType(), ContextConverter.instance.emptyList()), a);
            } else {
                // Only an exact type match yields Constant(1); since the types are compared with
                // equals alone, a subtype or any other type gives an unconstrained result rather
                // than 0.
                result = Objects.equals(p.valueType(), i2.getType())
                        ? new Tuple2(new Constant(1), a)
                        : new Tuple2(ContextConverter.instance.convert(ContextConverter.instance.anyType(), ContextConverter.instance.emptyList()), a);
            }
        } else if (expr instanceof CastExpr) {
            CastExpr c = (CastExpr) expr;
            Tuple2 operandResult = evalExpr(c.getOperand(), summary);
            final Expression p = (Expression) operandResult._1();
            Summary a = (Summary) operandResult._2();
            // The cast is delegated to the Expression's own cast method, keeping the operand's
            // summary changes.
            result = new Tuple2(p.cast(c.getType()), a);
        } else {
            if (!(expr instanceof LengthExpr)) {
                throw new MatchError(expr);
            }
            // Array length is an unconstrained int value; no operand is evaluated, so the summary
            // is unchanged.
            result = new Tuple2(ContextConverter.instance.convert(IntTypeIr.instance, ContextConverter.instance.emptyList()), summary);
        }
        return result;
    }

    /**
     * Entry point for evaluating any Expr3: constants and class literals become values directly,
     * an ExpNode goes to evalAccess, and each reference kind from Var to PairRef goes through
     * evalLvalue to get an AbstractValue that is then read from the environment with a type hint.
     * Only int constants keep their value; float, double and long constants become unconstrained
     * values of their type.
     */
    public Tuple2 evalExpr(Expr3 expr, Summary summary) {
        if (expr instanceof IntegerConNode) {
            // Example: an IntegerConNode with value 7 evaluates to Constant(7) and the summary is
            // returned untouched.
            return new Tuple2(new Constant(((IntegerConNode) expr).getValue()), summary);
        }
        if (expr instanceof FloatConstant2) {
            return new Tuple2(ContextConverter.instance.convert(FloatTypeIr.instance, ContextConverter.instance.emptyList()), summary);
        }
        if (expr instanceof DoubleCon) {
            return new Tuple2(ContextConverter.instance.convert(DoubleTypeIr.instance, ContextConverter.instance.emptyList()), summary);
        }
        if (expr instanceof LongCon) {
            return new Tuple2(ContextConverter.instance.convert(LongTypeIr.instance, ContextConverter.instance.emptyList()), summary);
        }
        if (expr instanceof StringConst) {
            String str = ((StringConst) expr).getText();
            // This marker string dumps the current summary for debugging
            if (Objects.equals(str, "__javafinch__print__summary")) {
                Predef$.MODULE$.println(summary);
            }
            // Every string constant, including the debug one, becomes a Marker holding its text;
            // evalPair never relates Marker operands with EqualCond or NotEqual.
            return new Tuple2(new Marker(str), summary);
        }
        if (expr instanceof ClassConExpr) {
            return new Tuple2(ContextConverter.instance.convert(new NamedType(((ClassConExpr) expr).getName()), ContextConverter.instance.emptyList()), summary);
        }
        if (Objects.equals(NullConOp.instance, expr)) {
            // The null constant's value is built from the current scope alone, with no type
            // argument.
            return new Tuple2(ContextConverter.instance.convert(summary.getEnv().getScope()), summary);
        }
        if (expr instanceof ExpNode) {
            return evalAccess(((ExpNode) expr).getExpr(), summary);
        }
        if (expr instanceof Var) {
            Tuple2 lvalue = evalLvalue(expr, summary);
            final AbstractValue ref = (AbstractValue) lvalue._1();
            Summary a = (Summary) lvalue._2();
            // Var is looked up in the environment of the summary evalLvalue returned, with that
            // environment's voidType as the type hint.
            return new Tuple2(a.getEnv().lookup(ref, a.getEnv().voidType()), a);
        }
        // For ParamRefOp, ThisRef2 and StaticFieldRef2, evalLvalue returns the summary it was
        // given, so reading from summary and returning a use the same environment.
        if (expr instanceof ParamRefOp) {
            Tuple2 lvalue = evalLvalue(expr, summary);
            final AbstractValue ref = (AbstractValue) lvalue._1();
            Summary a = (Summary) lvalue._2();
            return new Tuple2(summary.getEnv().lookup(ref, ((ParamRefOp) expr).getType()), a);
        }
        if (expr instanceof ThisRef2) {
            Tuple2 lvalue = evalLvalue(expr, summary);
            final AbstractValue ref = (AbstractValue) lvalue._1();
            Summary a = (Summary) lvalue._2();
            return new Tuple2(summary.getEnv().lookup(ref, ((ThisRef2) expr).getRef()), a);
        }
        if (expr instanceof StaticFieldRef2) {
            Tuple2 lvalue = evalLvalue(expr, summary);
            final AbstractValue ref = (AbstractValue) lvalue._1();
            Summary a = (Summary) lvalue._2();
            return new Tuple2(summary.getEnv().lookup(ref, ((StaticFieldRef2) expr).getFieldType()), a);
        }
        if (expr instanceof InstanceFieldRefNode) {
            Tuple2 lvalue = evalLvalue(expr, summary);
            final AbstractValue ref = (AbstractValue) lvalue._1();
            Summary a = (Summary) lvalue._2();
            // The lookup uses the environment of the summary returned by evalLvalue, which already
            // reflects evaluating and resolving the object expression.
            return new Tuple2(a.getEnv().lookup(ref, ((InstanceFieldRefNode) expr).getFieldType()), a);
        }
        if (expr instanceof PairRef) {
            Tuple2 lvalue = evalLvalue(expr, summary);
            final AbstractValue ref = (AbstractValue) lvalue._1();
            Summary a = (Summary) lvalue._2();
            // The slot read is the shared "*array*" slot of the base's kind, looked up in the
            // incoming summary's environment with its voidType hint, while the summary from
            // evaluating the base is the one returned.
            return new Tuple2(summary.getEnv().lookup(ref, summary.getEnv().voidType()), a);
        }
        // CaughtExceptionRef is the last accepted kind and reads as an unconstrained value;
        // anything else raises MatchError.
        if (!Objects.equals(CaughtExceptionRef.instance, expr)) {
            throw new MatchError(expr);
        }
        return new Tuple2(ContextConverter.instance.convert(ContextConverter.instance.anyType(), ContextConverter.instance.emptyList()), summary);
    }

    /**
     * Maps a reference expression to the AbstractValue naming its storage, a kind plus an optional
     * member name; evalExpr reads values through it. Constants, ExpNode and CaughtExceptionRef
     * raise JFException with "not lvalue", and an unrecognised kind raises MatchError.
     */
    public Tuple2 evalLvalue(Expr3 expr, Summary summary) {
        if (expr instanceof IntegerConNode) {
            throw new JFException("not lvalue");
        }
        if (expr instanceof FloatConstant2) {
            throw new JFException("not lvalue");
        }
        if (expr instanceof DoubleCon) {
            throw new JFException("not lvalue");
        }
        if (expr instanceof LongCon) {
            throw new JFException("not lvalue");
        }
        if (expr instanceof StringConst) {
            throw new JFException("not lvalue");
        }
        if (expr instanceof ClassConExpr) {
            throw new JFException("not lvalue");
        }
        if (Objects.equals(NullConOp.instance, expr)) {
            throw new JFException("not lvalue");
        }
        if (expr instanceof ExpNode) {
            throw new JFException("not lvalue");
        }
        if (expr instanceof Var) {
            // Locals are keyed by name under LazyKind with RefKind's default member part, so two
            // Vars with the same name share a slot.
            return new Tuple2(new AbstractValue(new LazyKind(((Var) expr).getVarName()), RefKind.instance.defaultKind()), summary);
        }
        if (expr instanceof ParamRefOp) {
            // Parameters are keyed by their index, not by name.
            return new Tuple2(new AbstractValue(new FieldRef(((ParamRefOp) expr).getIndex()), RefKind.instance.defaultKind()), summary);
        }
        if (expr instanceof ThisRef2) {
            // Every ThisRef2 maps to the single ArrayRef.instance kind, so all of them share one
            // slot.
            return new Tuple2(new AbstractValue(ArrayRef.instance, RefKind.instance.defaultKind()), summary);
        }
        if (expr instanceof StaticFieldRef2) {
            StaticFieldRef2 s = (StaticFieldRef2) expr;
            // Static fields are keyed by the class name plus the field name.
            return new Tuple2(new AbstractValue(new ExternalKind(s.getClassName()), new Some(s.getFieldName())), summary);
        }
        if (expr instanceof InstanceFieldRefNode) {
            InstanceFieldRefNode field = (InstanceFieldRefNode) expr;
            Expr3 object = field.getObject();
            // The object is evaluated and resolved first; the slot is the object's kind plus the
            // field name, so objects whose values share a kind share their field slots.
            Tuple2 objectResult = evalExpr(object, summary);
            final Expression p = (Expression) objectResult._1();
            Summary afterObject = (Summary) objectResult._2();
            Tuple2 resolution = afterObject.getResolver().resolve(Lookup.INSTANCE.create(object.toString(), p, afterObject.getEnv()));
            final Resolver res = (Resolver) resolution._1();
            Summary b = (Summary) ((Function1) resolution._2()).apply(afterObject.copyWith(afterObject.env(), res,
                    afterObject.getOptions(), afterObject.getSources(), afterObject.getLinks(), afterObject.getMarks(),
                    afterObject.getOrigin()));
            return new Tuple2(new AbstractValue(p.kind(), new Some(field.getFieldName())), b);
        }
        if (expr instanceof PairRef) {
            // Only left() is evaluated; every access through a base of the same kind maps to the
            // one slot named "*array*", so different elements are not told apart.
            Tuple2 arrayResult = evalExpr(((PairRef) expr).left(), summary);
            final Expression p = (Expression) arrayResult._1();
            Summary b = (Summary) arrayResult._2();
            return new Tuple2(new AbstractValue(p.kind(), new Some("*array*")), b);
        }
        if (Objects.equals(CaughtExceptionRef.instance, expr)) {
            throw new JFException("not lvalue");
        }
        throw new MatchError(expr);
    }

    /**
     * True for comparison operators, the ones describe prints in negated form.
     */
    private boolean isTerminal(BinaryOperator op) {
        return op instanceof ComparisonBase;
    }

    /**
     * Turns the callee summaries found for a call into outcomes: each is passed to a
     * ContextUpdater built from the receiver, the evaluated operands, the caller's summary after
     * receiver resolution, the resolved signature and the return type, and the sets it returns are
     * joined into one.
     */
    private Set mergeResults(Set results, Expression target, List myOpers, Summary afterTarget, MethodSig body, ClassRef returnType) {
        // flatMap over an empty set gives an empty set, so produced is only returned when at least
        // one summary exists; in the empty case the value of returnType carries the signature and
        // operands, and the summary records them through withSourceFile.
        Set produced = (Set) ((TraversableLike) results).flatMap(
                new ContextUpdater(target, myOpers, afterTarget, body, returnType), Set$.MODULE$.canBuildFrom());
        // Without any callee summary, the call yields an opaque value of its return type
        return ((SetLike) results).isEmpty()
                ? (Set) Predef$.MODULE$.Set()
                .apply(Predef$.MODULE$.wrapRefArray((Object[]) new Tuple2[]{new Tuple2(
                        ContextConverter.instance.convert(returnType, new Some(new Tuple2(body, myOpers))),
                        afterTarget.withSourceFile(body, myOpers))}))
                : produced;
    }

    /**
     * Finds the summaries for a signature: those in summaries win, and only when that set is empty
     * does the answer come from section, or from a new DefaultHierarchyProvider when section is
     * None. The fallback set is queried on every call, even when it is not used.
     */
    private Set resolveSet(MethodSig body, SummaryMap summaries, Option section) {
        Set updates = summaries.getElements(body);
        Set fallback = ((SummaryMap) section.getOrElse(new DefaultHierarchyProvider())).getElements(body);
        return ((SetLike) updates).isEmpty() ? fallback : updates;
    }

    /**
     * Private, so only this class can create an instance; the static block does so once.
     */
    private Evaluator() {
        // instance is set before engine, so code run during class initialisation can see instance
        // while engine is still null.
        instance = this;
        this.engine = new Logger("Eval");
    }
}
