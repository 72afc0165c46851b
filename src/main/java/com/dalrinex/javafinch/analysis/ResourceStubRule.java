/*
 * Model for wrapper-stream constructors. It returns the receiver unchanged as the value, together
 * with a copy of the Summary whose environment maps a new AbstractValue to the first argument;
 * that value carries the receiver's kind and the label *resource*. Every other part of the Summary
 * is carried over as it was.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.AbstractValue;
import com.dalrinex.javafinch.analysis.expression.Expression;
import com.dalrinex.javafinch.analysis.expression.FormulaKind;

import scala.Predef$;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.collection.IterableLike;
import scala.collection.immutable.List;
import scala.runtime.AbstractFunction3;

public final class ResourceStubRule extends AbstractFunction3 implements Serializable {
    public final Tuple2 stub(Expression receiver, List args, Summary ctx) {
        // args must be non-empty, because head throws on an empty list.
        Expression arg = (Expression) ((IterableLike) args).head();
        FormulaKind tag = receiver.kind();
        return new Tuple2(receiver, ctx.copyWith(ctx.getEnv().withEntry(Predef$.MODULE$.any2ArrowAssoc((Object) new AbstractValue(tag, new Some("*resource*"))).$minus$greater(arg)), ctx.resolver(), ctx.options(), ctx.sources(), ctx.links(), ctx.marks(), ctx.origin()));
    }

    public final Object apply(Object v1, Object v2, Object v3) {
        return stub((Expression) v1, (List) v2, (Summary) v3);
    }

    public static final long serialVersionUID = 0L;
}
