/*
 * Zero-argument Scala function that builds an ErrorValue for a captured AbstractValue. Each apply
 * call constructs a new instance instead of reusing one.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.AbstractValue;
import com.dalrinex.javafinch.analysis.expression.DirectTarget;
import com.dalrinex.javafinch.analysis.expression.ErrorValue;
import com.dalrinex.javafinch.expr.types.NoType;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ConstantFactory extends AbstractFunction0<ErrorValue> implements Serializable {
    public static final long serialVersionUID = 0L;
    private final AbstractValue entry;

    /**
     * Wraps entry in a DirectTarget and pairs it with NoType.instance, so the produced value
     * carries no static type.
     */
    public ErrorValue buildConstant() {
        return new ErrorValue(new DirectTarget(entry), NoType.instance);
    }

    public final ErrorValue apply() {
        return buildConstant();
    }

    /**
     * The enclosing Summary is not stored; only entry is kept.
     */
    public ConstantFactory(Summary $outer, AbstractValue entry) {

        this.entry = entry;
    }
}
