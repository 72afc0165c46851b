package com.dalrinex.javafinch.analysis.expression;

import com.dalrinex.javafinch.analysis.History;
import com.dalrinex.javafinch.analysis.Trace;
import com.dalrinex.javafinch.expr.types.ClassRef;
import com.dalrinex.javafinch.expr.types.NoType;
import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;

/**
 * Companion of Expression: builds unknowns, allocations and nulls, and matches values regardless
 * of their provenance.
 */
public final class ContextConverter implements ScalaObject, Serializable {
    public static ContextConverter instance;

    static {
        new ContextConverter();
    }

    /**
     * The unknown value of a type, with an optional call payload (MethodSig, List of arguments).
     */
    public DeferredLink convert(ClassRef type, Option payload) {
        return new DeferredLink(type, payload, None$.MODULE$);
    }

    /**
     * The object allocated at the trace.
     */
    public Placeholder typed(Trace scope, ClassRef type) {
        return new Placeholder(scope, type);
    }

    public ClassRef anyType() {
        return NoType.instance;
    }

    /**
     * The empty payload.
     */
    public Option emptyList() {
        return None$.MODULE$;
    }

    /**
     * The null constant at the trace.
     */
    public Literal convert(Trace trace) {
        return convert(History.empty().push(parameter.source, trace));
    }

    public Literal convert(History history) {
        return new Literal(history);
    }

    /**
     * Equality that ignores provenance: any two nulls match, unknowns match by type and payload.
     */
    public boolean matches(Expression left, Expression right) {
        if (left instanceof Literal) {
            return right instanceof Literal;
        }
        if (left instanceof DeferredLink && right instanceof DeferredLink) {
            return ((DeferredLink) left).matches((DeferredLink) right);
        }
        return left.equals(right);
    }

    public Object readResolve() {
        return ContextConverter.instance;
    }

    private ContextConverter() {
        instance = this;
    }
}
