/*
 * Resolves an expression through the Summary's resolver, using an OpenTrigger built from the
 * expression and the current scope and attached to the environment. It returns the unchanged
 * expression paired with a Summary that has first had its resolver replaced and then been passed
 * through the updater.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.Expression;
import com.dalrinex.javafinch.resolution.Resolver;
import scala.Function1;
import scala.MatchError;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.immutable.List;
import scala.runtime.AbstractFunction3;

public final class BoundCallEvaluator extends AbstractFunction3 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Tuple2 evaluateBound(Expression expr, List params, Summary context) {
        // resolve must return a pair of the next Resolver and an updater function; a null result
        // reaches the MatchError below.
        Tuple2 resolverAndUpdater = context.getResolver().resolve(new OpenTrigger(expr, context.getEnv().getScope()).withMemory(context.getEnv()));
        if (resolverAndUpdater != null) {
            Tuple2 unpacked = new Tuple2(resolverAndUpdater._1(), resolverAndUpdater._2());
            Resolver resolver = (Resolver) unpacked._1();
            Function1 updater = (Function1) unpacked._2();
            // Only the resolver differs in this copy; every other Summary field is carried over,
            // and the updater then produces the Summary that is returned.
            Summary summary = context.copyWith(context.env(), resolver, context.options(), context.sources(), context.links(), context.marks(), context.origin());
            return new Tuple2(expr, updater.apply(summary));
        }
        throw new MatchError(resolverAndUpdater);
    }

    public final Object apply(Object v1, Object v2, Object v3) {
        return evaluateBound((Expression) v1, (List) v2, (Summary) v3);
    }
}
