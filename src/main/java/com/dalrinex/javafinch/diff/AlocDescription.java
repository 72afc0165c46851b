/*
 * Builds the text "aloc : " followed by the abstract value's string form, but only when the
 * function is applied, so the formatting is deferred until a caller asks for the text.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.analysis.expression.AbstractValue;

import scala.Serializable;
import scala.collection.mutable.StringBuilder;
import scala.runtime.AbstractFunction0;

public final class AlocDescription extends AbstractFunction0<String> implements Serializable {
    public static final long serialVersionUID = 0L;
    private final AbstractValue aloc;

    public AlocDescription(RegisterJudgeActions outer, AbstractValue aloc) { this.aloc = aloc; }

    public final String describe() {
        return (new StringBuilder()).append("aloc : ").append(aloc).toString();
    }

    @Override
    public final String apply() {
        return describe();
    }
}
