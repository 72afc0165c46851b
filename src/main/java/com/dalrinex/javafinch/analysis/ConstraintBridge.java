/*
 * Static entry points that forward each call to the shared ChocoConverter.instance, so callers
 * never hold the converter themselves. This class stores nothing: every result, and any state that
 * setOptions or solve changes, lives in that one converter instance.
 */
package com.dalrinex.javafinch.analysis;

import choco.kernel.model.constraints.Constraint;
import choco.kernel.model.variables.integer.IntegerExpressionVariable;
import com.dalrinex.javafinch.analysis.expression.Expression;
import scala.collection.immutable.Map;

public final class ConstraintBridge {
   public static final Constraint toConstraint(final TwoSidedState s) {
      return ChocoConverter.instance.toConstraint(s);
   }

   public static final IntegerExpressionVariable toVariable(final Expression expr) {
      return ChocoConverter.instance.toExpression(expr);
   }

   /**
    * Returns the converter's getUpperBound value, and getConstraintCount returns its getLowerBound
    * value, whatever those bounds hold at call time.
    */
   public static final int getVariableCount() {
      return ChocoConverter.instance.getUpperBound();
   }

   public static final int getConstraintCount() {
      return ChocoConverter.instance.getLowerBound();
   }

   public static final void solve() {
      ChocoConverter.instance.resetVariables();
   }

   public static final void setOptions(final Map options) {
      ChocoConverter.instance.setVariables(options);
   }

   public static final Map getOptions() {
      return ChocoConverter.instance.getVariables();
   }
}
