/*
 * Static entry points that forward to the ResolverRules singleton. Callers can read the table of
 * modelled methods or apply a model to a call without going through INSTANCE.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.expr.MethodSig;
import com.dalrinex.javafinch.analysis.expression.Expression;

import scala.Option;
import scala.collection.immutable.List;
import scala.collection.immutable.Map;

/**
 * Static forwarders to {@link ResolverRules}.
 */
public final class ResolverFacade {
    /**
     * Returns None when the signature has no model; otherwise returns the result of the rule
     * applied to the receiver, arguments and Summary.
     */
    public static final Option resolve(MethodSig sig, Expression receiver, List args, Summary ctx) {
        return ResolverRules.INSTANCE.resolve(sig, receiver, args, ctx);
    }

    public static final Map getRules() {
        return ResolverRules.INSTANCE.getRules();
    }
}
