/*
 * Translates analysis expressions into Choco integer expressions, and two-sided conditions into
 * Choco constraints for the solver. toConstraint converts both sides of a comparison through
 * toExpression, which recurses into sums and returns solver variables for named values. Variables
 * are cached by key in the shared variables map, so repeated references to the same name yield the
 * same solver variable within one problem. resetVariables empties the cache before another problem
 * is built. One instance exists; the static initializer creates it and it is reached through
 * instance.
 */
package com.dalrinex.javafinch.analysis;

import choco.Choco;
import choco.kernel.model.constraints.Constraint;
import choco.kernel.model.variables.integer.IntegerExpressionVariable;
import choco.kernel.model.variables.integer.IntegerVariable;

import com.dalrinex.javafinch.analysis.expression.Constant;
import com.dalrinex.javafinch.analysis.expression.DeferredLink;
import com.dalrinex.javafinch.analysis.expression.DirectTarget;
import com.dalrinex.javafinch.analysis.expression.ErrorValue;
import com.dalrinex.javafinch.analysis.expression.Expression;
import com.dalrinex.javafinch.analysis.expression.Literal;
import com.dalrinex.javafinch.analysis.expression.Marker;
import com.dalrinex.javafinch.analysis.expression.PairBody;
import com.dalrinex.javafinch.analysis.expression.Placeholder;
import com.dalrinex.javafinch.analysis.expression.Target;
import com.dalrinex.javafinch.core.JFException;

import scala.MatchError;
import scala.Option;
import scala.Predef$;
import scala.ScalaObject;
import scala.collection.MapLike;
import scala.collection.immutable.Map;

public final class ChocoConverter implements ScalaObject {
    /**
     * Set by the private constructor when the static initializer runs, so every caller shares this
     * one instance and its variable cache.
     */
    public static ChocoConverter instance;
    /**
     * Immutable map from key string to solver variable. Each new variable replaces the map with an
     * extended copy rather than mutating it.
     */
    private Map variables;
    /**
     * Domain limits for the variables made for error values and deferred links, and the range that
     * constants are clamped into (-214748 to 214748, set in the constructor).
     */
    private final int lowerBound;
    private final int upperBound;

    static {
        new ChocoConverter();
    }

    public Map getVariables() {
        return this.variables;
    }

    public void setVariables(Map variables) {
        this.variables = variables;
    }

    /**
     * Without this call, a name keeps resolving to the variable made for an earlier model.
     */
    public void resetVariables() {
        setVariables(Predef$.MODULE$.Map().empty());
    }

    public int getLowerBound() {
        return this.lowerBound;
    }

    public int getUpperBound() {
        return this.upperBound;
    }

    /**
     * Dispatches on the expression's runtime type. Types outside the handled ones raise
     * MatchError, and Marker raises JFException because it has no numeric form.
     */
    public IntegerExpressionVariable toExpression(Expression expression) {
        Object result;
        if (expression instanceof ErrorValue) {
            ErrorValue errorValue = (ErrorValue) expression;
            Target target = errorValue.getTarget();
            if (target instanceof DirectTarget) {
                // The expression's own string form is the cache key, so two direct error values
                // with equal text share one variable.
                String key = expression.toString();
                Option existing = ((MapLike) this.getVariables()).get(key);
                if (existing.isEmpty()) {
                    IntegerVariable variable = Choco.makeIntVar(key, this.getLowerBound(), this.getUpperBound(), new String[]{"cp:bound"});
                    // Registering the new variable before returning makes the next lookup with the
                    // same key hit the cache.
                    this.setVariables((Map) this.getVariables().$plus(Predef$.MODULE$.any2ArrowAssoc(key).$minus$greater(variable)));
                    result = variable;
                } else {
                    result = (IntegerExpressionVariable) existing.get();
                }
            } else {
                // A target other than DirectTarget or PairBody is unhandled and raises MatchError.
                if (!(target instanceof PairBody)) {
                    throw new MatchError(expression);
                }

                PairBody pairBody = (PairBody) target;
                // A pair body becomes the sum of its two converted halves. Each half may itself be
                // a pair, so nested pairs yield nested plus expressions.
                result = Choco.plus(this.toExpression(pairBody.left()), this.toExpression(pairBody.right()));
            }
        } else if (expression instanceof DeferredLink) {
            DeferredLink deferredLink = (DeferredLink) expression;
            String name = deferredLink.getName();
            // The $top prefix keeps deferred-link keys apart from $ref placeholder keys with the
            // same name: name x gives $topx versus $refx.
            String key = new StringBuilder().append("$top").append(name).toString();
            Option existing = ((MapLike) this.getVariables()).get(key);
            if (existing.isEmpty()) {
                IntegerVariable variable = Choco.makeIntVar(key, this.getLowerBound(), this.getUpperBound(), new String[]{"cp:bound"});
                this.setVariables((Map) this.getVariables().$plus(Predef$.MODULE$.any2ArrowAssoc(key).$minus$greater(variable)));
                result = variable;
            } else {
                result = (IntegerExpressionVariable) existing.get();
            }
        } else if (expression instanceof Constant) {
            Constant constant = (Constant) expression;
            int value = constant.getValue();
            // values outside the solver domain are clamped to its bounds
            if (value >= this.getUpperBound()) {
                result = Choco.constant(this.getUpperBound());
            } else if (value <= this.getLowerBound()) {
                result = Choco.constant(this.getLowerBound());
            } else {
                result = Choco.constant(value);
            }
        } else if (expression instanceof Placeholder) {
            Placeholder placeholder = (Placeholder) expression;
            String name = placeholder.getName();
            String key = new StringBuilder().append("$ref").append(name).toString();
            Option existing = ((MapLike) this.getVariables()).get(key);
            if (existing.isEmpty()) {
                // reference variables are 0/1 flags
                IntegerVariable variable = Choco.makeIntVar(key, 0, 1, new String[0]);
                this.setVariables((Map) this.getVariables().$plus(Predef$.MODULE$.any2ArrowAssoc(key).$minus$greater(variable)));
                result = variable;
            } else {
                result = (IntegerExpressionVariable) existing.get();
            }
        } else if (expression instanceof Literal) {
            // Any literal converts to constant 0, so literals carry no distinct numeric value in
            // the model.
            result = Choco.constant(0);
        } else {
            if (!(expression instanceof Marker)) {
                throw new MatchError(expression);
            }

            throw new JFException("ChocoConversion: AString shouldn\'t exist in Constraint AValue");
        }

        return (IntegerExpressionVariable) result;
    }

    /**
     * Each comparison maps to the matching Choco relation on both converted sides. Null checks
     * compare the operand with 0: NullCheck requires it to equal 0, and NotNull requires it
     * to differ from 0. An unknown condition type raises MatchError.
     */
    public Constraint toConstraint(TwoSidedState condition) {
        Object result;
        if (condition instanceof LessThan) {
            LessThan lessThan = (LessThan) condition;
            result = Choco.lt(this.toExpression(lessThan.left()), this.toExpression(lessThan.right()));
        } else if (condition instanceof GreaterThan) {
            GreaterThan greaterThan = (GreaterThan) condition;
            result = Choco.gt(this.toExpression(greaterThan.left()), this.toExpression(greaterThan.right()));
        } else if (condition instanceof LessThanOrEqual) {
            LessThanOrEqual lessOrEqual = (LessThanOrEqual) condition;
            result = Choco.leq(this.toExpression(lessOrEqual.left()), this.toExpression(lessOrEqual.right()));
        } else if (condition instanceof GreaterOrEqual) {
            GreaterOrEqual greaterOrEqual = (GreaterOrEqual) condition;
            result = Choco.geq(this.toExpression(greaterOrEqual.left()), this.toExpression(greaterOrEqual.right()));
        } else if (condition instanceof EqualCond) {
            EqualCond equal = (EqualCond) condition;
            result = Choco.eq(this.toExpression(equal.left()), this.toExpression(equal.right()));
        } else if (condition instanceof NotEqual) {
            NotEqual notEqual = (NotEqual) condition;
            result = Choco.neq(this.toExpression(notEqual.left()), this.toExpression(notEqual.right()));
        } else if (condition instanceof NullCheck) {
            NullCheck nullCheck = (NullCheck) condition;
            result = Choco.eq(this.toExpression(nullCheck.left()), Choco.constant(0));
        } else {
            if (!(condition instanceof NotNull)) {
                throw new MatchError(condition);
            }

            NotNull notNullCheck = (NotNull) condition;
            result = Choco.neq(this.toExpression(notNullCheck.left()), Choco.constant(0));
        }

        return (Constraint) result;
    }

    /**
     * Registers itself in instance, so the static initializer needs no assignment. The bounds
     * fixed here are final and never change afterwards.
     */
    private ChocoConverter() {
        instance = this;
        this.variables = Predef$.MODULE$.Map().empty();
        this.lowerBound = -214748;
        this.upperBound = 214748;
    }
}
