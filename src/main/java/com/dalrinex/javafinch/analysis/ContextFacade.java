/*
 * Static entry points that each forward their arguments unchanged to the single Evaluator instance
 * and return its result, so callers need no reference to the evaluator. The names differ from the
 * evaluator methods they reach: resolveBranch calls evalPair, resolveCall calls evalOperator,
 * resolveTargets calls evalIteration, resolveReference calls evalAccess, resolveRight calls
 * evalExpr and resolveLeft calls evalLvalue.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.Expression;
import com.dalrinex.javafinch.core.Logger;
import com.dalrinex.javafinch.expr.BinaryOperator;
import com.dalrinex.javafinch.expr.Expr2;
import com.dalrinex.javafinch.expr.Expr3;
import com.dalrinex.javafinch.expr.Operation;
import scala.Option;
import scala.Tuple2;
import scala.collection.immutable.List;
import scala.collection.immutable.Set;

/**
 * Facade to JavaFinch evaluator
 */
public final class ContextFacade {
  
  public static final String describe(Expr3 expr, boolean result) {
    return Evaluator.instance.describe(expr, result);
  }
  
  public static final Option findCatch( 
                                        Expression handler,
                                        List handlers)
  {
    return( Evaluator.instance.findCatch(handler, handlers) );
  }
  
  /**
   * The flag p, the operator, both operands and the summary reach evalPair in this order, and its
   * Tuple2 is returned as is.
   */
  public static final Tuple2 resolveBranch( boolean p,
                                            BinaryOperator bin,
                                            Expr3 left,
                                            Expr3 right,
                                            Summary summary)
  {
    return( Evaluator.instance.evalPair(p, bin, left, right, summary) );
  }
  
  public static final Tuple2 resolveCall(BinaryOperator meth,
                                         Expr3 obj, 
                                         Expr3 args,
                                         Summary summary)
  {
    return( Evaluator.instance.evalOperator(meth, obj, args, summary) );
  }
  
  public static final Set resolveTargets( Operation methodExpr, 
                                          SummaryMap env, 
                                          Option method, 
                                          Summary summary)
  {
    // The method argument stays an Option, so an absent method is passed on as None rather than
    // null.
    return( Evaluator.instance.evalIteration(methodExpr, env, method, summary) );
  }
  
  public static final Tuple2 resolveReference(Expr2 recv, Summary env)
  {
    return( Evaluator.instance.evalAccess(recv, env) );
  }
  
  public static final Tuple2 resolveRight(Expr3 rhs, Summary env) {
    return Evaluator.instance.evalExpr(rhs, env);
  }

  public static final Tuple2 resolveLeft(Expr3 lhs, Summary env) {
    return Evaluator.instance.evalLvalue(lhs, env);
  }

  
  /**
   * Returns the evaluator's engine, typed here as a Logger.
   */
  public static final Logger getCoreContext() {
    return Evaluator.instance.getEngine();
  }
  
}
