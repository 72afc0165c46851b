/*
 * Provides a two-argument step function that folds one TwoSidedState into an accumulator pair: a
 * list of kept constraints and a boxed boolean flag. Each side of the constraint is first
 * rewritten by the termMapper given at construction. Depending on whether a rewritten side
 * isConstant(), the constraint is either rebuilt from the rewritten sides and prepended to the
 * list, or dropped after its comparison is evaluated. Once the flag is true it stays true for
 * every later step, so after a fold it tells whether any dropped constraint tripped its test.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.Clue;
import com.dalrinex.javafinch.analysis.expression.Constant;
import com.dalrinex.javafinch.analysis.expression.Expression;
import com.dalrinex.javafinch.analysis.expression.Literal;

import scala.Function1;
import scala.MatchError;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.immutable.List;
import scala.runtime.AbstractFunction2;
import scala.runtime.BoxesRunTime;

public final class ConstraintSimplifier extends AbstractFunction2 implements Serializable {
    public static final long serialVersionUID = 0L;
    /**
     * Applied to every term before any test, so isConstant() and the evaluation below see the
     * rewritten expressions, never the ones held in the incoming constraint.
     */
    private final Function1<Expression, Expression> termMapper;

    // Folds one constraint into (kept constraints, flag): when a mapped term isConstant() the constraint is kept,
    // otherwise it is evaluated and a zero result sets the flag.
    public final Tuple2<List<TwoSidedState>, Object> reduce(Tuple2<List<TwoSidedState>, Object> accumulated, TwoSidedState constraint) {
        Tuple2<List<TwoSidedState>, Object> current = accumulated;
        // A null accumulator falls through to the MatchError at the end, so the fold must be
        // seeded with a non-null pair such as (Nil, false).
        if (accumulated != null) {
            Tuple2 unpacked = new Tuple2(current._1(), current._2());
            List<TwoSidedState> kept = (List) unpacked._1();
            // The second slot holds a boxed Boolean; unboxToBoolean turns it back into a
            // primitive, and every result built below re-boxes it with boxToBoolean.
            boolean violated = BoxesRunTime.unboxToBoolean(unpacked._2());
            Tuple2 result;
            // The six binary comparison kinds share one shape and differ only in the constructor
            // used to rebuild the constraint and the Expression method used to evaluate it.
            if (constraint instanceof LessThan) {
                LessThan lessThan = (LessThan)constraint;
                Expression left = lessThan.left();
                Expression right = lessThan.right();
                // Both sides are mapped eagerly, left first, before either is inspected.
                Tuple2 mapped = new Tuple2(termMapper.apply(left), termMapper.apply(right));
                if (mapped != null) {
                    Tuple2 mappedPair = new Tuple2(mapped._1(), mapped._2());
                    Expression mappedLeft = (Expression) mappedPair._1();
                    Expression mappedRight = (Expression) mappedPair._2();
                    boolean nowViolated;
                    // One constant side is enough to keep the constraint; no comparison is
                    // evaluated on this path, so the flag passes through unchanged.
                    if (mappedLeft.isConstant() || mappedRight.isConstant()) {
                        // $colon$colon is Scala's :: prepend, so kept constraints end up in
                        // reverse fold order: folding c1 then c2, both kept, yields c2 :: c1 ::
                        // Nil.
                        List<TwoSidedState> extended = kept.$colon$colon(new LessThan(mappedLeft, mappedRight));
                        boolean carried = violated;
                        result = new Tuple2(extended, BoxesRunTime.boxToBoolean(carried));
                    } else {
                        // When the flag is already true the comparison is skipped entirely and the
                        // flag stays true.
                        if (!violated) {
                            // lessThan yields an Expression, not a boolean, and only an exact
                            // equals match with Constant(0) sets the flag; any other result,
                            // including a non-constant expression, leaves it false.
                            Expression evaluated = mappedLeft.lessThan(mappedRight);
                            // A fresh Constant(0) is built for each test, so the match depends on
                            // Constant's equals, not on object identity.
                            Constant zero = new Constant(0);
                            boolean isZero;
                            if (evaluated == null) {
                                isZero = zero == null;
                            } else {
                                isZero = evaluated.equals(zero);
                            }
                            nowViolated = isZero;
                        } else {
                            nowViolated = true;
                        }
                        // The constraint is dropped here: kept is returned as is. Example: with
                        // flag false and a.lessThan(b) equal to Constant(0), the step returns
                        // (kept, true).
                        result = new Tuple2<List<TwoSidedState>, Object>(kept, BoxesRunTime.boxToBoolean(nowViolated));

                    }
                } else {
                    throw new MatchError(mapped);
                }
            } else if (constraint instanceof GreaterThan) {
                GreaterThan greaterThan = (GreaterThan)constraint;
                Expression left = greaterThan.left();
                Expression right = greaterThan.right();
                Tuple2 mapped = new Tuple2(termMapper.apply(left), termMapper.apply(right));
                if (mapped != null) {
                    Tuple2 mappedPair = new Tuple2(mapped._1(), mapped._2());
                    Expression mappedLeft = (Expression) mappedPair._1();
                    Expression mappedRight = (Expression) mappedPair._2();
                    boolean nowViolated;
                    if (mappedLeft.isConstant() || mappedRight.isConstant()) {
                        // Rebuilt as a GreaterThan over the mapped sides, so the operator survives
                        // the rewrite.
                        List<TwoSidedState> extended = kept.$colon$colon(new GreaterThan(mappedLeft, mappedRight));
                        boolean carried = violated;
                        result = new Tuple2(extended, BoxesRunTime.boxToBoolean(carried));
                    } else {
                        if (!violated) {
                            Expression evaluated = mappedLeft.greaterThan(mappedRight);
                            Constant zero = new Constant(0);
                            boolean isZero;
                            if (evaluated == null) {
                                isZero = zero == null;
                            } else {
                                isZero = evaluated.equals(zero);
                            }
                            nowViolated = isZero;
                        } else {
                            nowViolated = true;
                        }
                        result = new Tuple2<List<TwoSidedState>, Object>(kept, BoxesRunTime.boxToBoolean(nowViolated));
                    }
                } else {
                    throw new MatchError(mapped);
                }
            } else if (constraint instanceof LessThanOrEqual) {
                LessThanOrEqual lessOrEqual = (LessThanOrEqual) constraint;
                Expression left = lessOrEqual.left();
                Expression right = lessOrEqual.right();
                Tuple2 mapped = new Tuple2(termMapper.apply(left), termMapper.apply(right));
                if (mapped != null) {
                    Tuple2 mappedPair = new Tuple2(mapped._1(), mapped._2());
                    Expression mappedLeft = (Expression) mappedPair._1();
                    Expression mappedRight = (Expression) mappedPair._2();
                    boolean nowViolated;
                    if (mappedLeft.isConstant() || mappedRight.isConstant()) {
                        // Rebuilt with the same operator over the mapped sides.
                        List<TwoSidedState> extended = kept.$colon$colon(new LessThanOrEqual(mappedLeft, mappedRight));
                        boolean carried = violated;
                        result = new Tuple2(extended, BoxesRunTime.boxToBoolean(carried));
                    } else {
                        if (!violated) {
                            Expression evaluated = mappedLeft.lessOrEqual(mappedRight);
                            Constant zero = new Constant(0);
                            boolean isZero;
                            if (evaluated == null) {
                                isZero = zero == null;
                            } else {
                                isZero = evaluated.equals(zero);
                            }
                            nowViolated = isZero;
                        } else {
                            nowViolated = true;
                        }
                        result = new Tuple2<List<TwoSidedState>, Object>(kept, BoxesRunTime.boxToBoolean(nowViolated));
                    }
                } else {
                    throw new MatchError(mapped);
                }
            } else if (constraint instanceof GreaterOrEqual) {
                GreaterOrEqual greaterOrEqual = (GreaterOrEqual) constraint;
                Expression left = greaterOrEqual.left();
                Expression right = greaterOrEqual.right();
                Tuple2 mapped = new Tuple2(termMapper.apply(left), termMapper.apply(right));
                if (mapped != null) {
                    Tuple2 mappedPair = new Tuple2(mapped._1(), mapped._2());
                    Expression mappedLeft = (Expression) mappedPair._1();
                    Expression mappedRight = (Expression) mappedPair._2();
                    boolean nowViolated;
                    if (mappedLeft.isConstant() || mappedRight.isConstant()) {
                        // Rebuilt with the same operator over the mapped sides.
                        List<TwoSidedState> extended = kept.$colon$colon(new GreaterOrEqual(mappedLeft, mappedRight));
                        boolean carried = violated;
                        result = new Tuple2(extended, BoxesRunTime.boxToBoolean(carried));
                    } else {
                        if (!violated) {
                            Expression evaluated = mappedLeft.greaterOrEqual(mappedRight);
                            Constant zero = new Constant(0);
                            boolean isZero;
                            if (evaluated == null) {
                                isZero = zero == null;
                            } else {
                                isZero = evaluated.equals(zero);
                            }
                            nowViolated = isZero;
                        } else {
                            nowViolated = true;
                        }

                        result = new Tuple2<List<TwoSidedState>, Object>(kept, BoxesRunTime.boxToBoolean(nowViolated));
                    }
                } else {
                    throw new MatchError(mapped);
                }
            } else if (constraint instanceof EqualCond) {
                EqualCond equalCond = (EqualCond) constraint;
                Expression left = equalCond.left();
                Expression right = equalCond.right();
                Tuple2 mapped = new Tuple2(termMapper.apply(left), termMapper.apply(right));
                if (mapped != null) {
                    Tuple2 mappedPair = new Tuple2(mapped._1(), mapped._2());
                    Expression mappedLeft = (Expression) mappedPair._1();
                    Expression mappedRight = (Expression) mappedPair._2();
                    boolean nowViolated;
                    if (mappedLeft.isConstant() || mappedRight.isConstant()) {
                        // Rebuilt with the same operator over the mapped sides.
                        List<TwoSidedState> extended = kept.$colon$colon(new EqualCond(mappedLeft, mappedRight));
                        boolean carried = violated;
                        result = new Tuple2(extended, BoxesRunTime.boxToBoolean(carried));
                    } else {
                        if (!violated) {
                            Expression evaluated = mappedLeft.equalTo(mappedRight);
                            Constant zero = new Constant(0);
                            boolean isZero;
                            if (evaluated == null) {
                                isZero = zero == null;
                            } else {
                                isZero = evaluated.equals(zero);
                            }
                            nowViolated = isZero;
                        } else {
                            nowViolated = true;
                        }
                        result = new Tuple2<List<TwoSidedState>, Object>(kept, BoxesRunTime.boxToBoolean(nowViolated));
                    }
                } else {
                    throw new MatchError(mapped);
                }
            } else if (constraint instanceof NotEqual) {
                NotEqual notEqual = (NotEqual) constraint;
                Expression left = notEqual.left();
                Expression right = notEqual.right();
                Tuple2 mapped = new Tuple2(termMapper.apply(left), termMapper.apply(right));
                if (mapped != null) {
                    Tuple2 mappedPair = new Tuple2(mapped._1(), mapped._2());
                    Expression mappedLeft = (Expression) mappedPair._1();
                    Expression mappedRight = (Expression) mappedPair._2();
                    boolean nowViolated;
                    if (mappedLeft.isConstant() || mappedRight.isConstant()) {
                        // Rebuilt with the same operator over the mapped sides.
                        List<TwoSidedState> extended = kept.$colon$colon(new NotEqual(mappedLeft, mappedRight));
                        boolean carried = violated;
                        result = new Tuple2(extended, BoxesRunTime.boxToBoolean(carried));
                    } else {
                        if (!violated) {
                            Expression evaluated = mappedLeft.notEqualTo(mappedRight);
                            Constant zero = new Constant(0);
                            boolean isZero;
                            if (evaluated == null) {
                                isZero = zero == null;
                            } else {
                                isZero = evaluated.equals(zero);
                            }
                            nowViolated = isZero;
                        } else {
                            nowViolated = true;
                        }
                        result = new Tuple2<List<TwoSidedState>, Object>(kept, BoxesRunTime.boxToBoolean(nowViolated));
                    }
                } else {
                    throw new MatchError(mapped);
                }
            } else if (constraint instanceof NullCheck) {
                NullCheck nullCheck = (NullCheck) constraint;
                Expression left = nullCheck.left();
                Clue clue = nullCheck.getRight();
                Expression term = left;
                Clue keptClue = clue;

                // Only the left term is mapped; the mapper's result is cast to Expression.
                Expression mappedTerm = (Expression) termMapper.apply(term);
                boolean nowViolated;
                // A constant term keeps a rebuilt NullCheck and carries the flag, as in the binary
                // branches.
                if (mappedTerm.isConstant()) {
                    List<TwoSidedState> extended = kept.$colon$colon(new NullCheck(mappedTerm, keptClue));
                    boolean carried = violated;
                    result = new Tuple2(extended, BoxesRunTime.boxToBoolean(carried));
                } else {
                    // A dropped constraint leaves kept unchanged, as in the binary branches.
                    List<TwoSidedState> unchanged = kept;
                    if (!violated) {
                        // A non-constant term sets the flag unless it is a Literal. This is the
                        // reverse of the NotNull test below.
                        nowViolated = !(mappedTerm instanceof Literal);
                    } else {
                        nowViolated = true;
                    }
                    boolean outcome = nowViolated;
                    result = new Tuple2<List<TwoSidedState>, Object>(unchanged, BoxesRunTime.boxToBoolean(outcome));
                }
            } else if (constraint instanceof NotNull) {
                Expression left = ((NotNull) constraint).left();
                Expression mappedTerm = (Expression) termMapper.apply(left);
                if (mappedTerm.isConstant()) {
                    List<TwoSidedState> extended = kept.$colon$colon(new NotNull(mappedTerm));
                    boolean carried = violated;
                    result = new Tuple2(extended, BoxesRunTime.boxToBoolean(carried));
                } else {
                    List<TwoSidedState> unchanged = kept;
                    boolean nowViolated;
                    if (!violated) {
                        // A Literal term sets the flag and any other non-constant term leaves it
                        // false; for example, flag false with a Literal term gives (kept, true).
                        nowViolated = mappedTerm instanceof Literal;
                    } else {
                        nowViolated = true;
                    }
                    boolean outcome = nowViolated;
                    result = new Tuple2<List<TwoSidedState>, Object>(unchanged, BoxesRunTime.boxToBoolean(outcome));
                }
            } else {
                // Any other TwoSidedState subtype throws a MatchError, so a new constraint kind
                // needs its own branch here.
                throw new MatchError(constraint);
            }
            return result;
        } else {
            // Reached only when accumulated is null.
            throw new MatchError(current);
        }
    }

    @Override
    public final Object apply(Object v1, Object v2) {
        // Both arguments are cast before reduce runs; an argument of the wrong type throws
        // ClassCastException.
        return reduce((Tuple2<List<TwoSidedState>, Object>)v1, (TwoSidedState)v2);
    }

    /**
     * The problem argument is not stored; only termMapper is kept.
     */
    public ConstraintSimplifier(Constraints problem, Function1<Expression, Expression> termMapper) {
        this.termMapper = termMapper;
    }
}
