/*
 * Function that evaluates one Expr3 argument against the Summary captured when it is created. It
 * keeps the Expression from Evaluator.evalExpr's result pair and drops the pair's second element.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.Expression;
import com.dalrinex.javafinch.expr.Expr3;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class StaticArgEvaluator extends AbstractFunction1 implements Serializable {
    public final Object apply(Object v1) {
        return resolve((Expr3) v1);
    }

    public final Expression resolve(Expr3 o) {
        return (Expression) Evaluator.instance.evalExpr(o, context)._1();
    }

    public StaticArgEvaluator(Summary context) {
        super();
        this.context = context;
    }

    private final Summary context;

    public static final long serialVersionUID = 0L;
}
