/*
 * Maps each expression to its projection onto the scope of a captured Memory. Used with a
 * collection map, it applies one Memory's scope to every element.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.Expression;
import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class ProjectionMapper extends AbstractFunction1<Expression, Expression> implements Serializable {
    public static final long serialVersionUID = 0L;
    private final Memory summaryType;

    public Expression project(Expression expr) {
        // getScope is read on every call rather than once at construction.
        return expr.project(summaryType.getScope());
    }

    public final Expression apply(Expression expr) {
        return project(expr);
    }

    public ProjectionMapper(Summary $outer, Memory summaryType) {

        this.summaryType = summaryType;
    }
}
