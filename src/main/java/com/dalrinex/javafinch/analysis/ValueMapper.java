/*
 * Applies a captured expression function to every expression in an (AbstractValue,
 * List<Expression>) pair while keeping the key. Any Function1<Expression, Expression>, such as
 * ProjectionMapper or RelabelMapper, can serve as the mapper.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.AbstractValue;
import com.dalrinex.javafinch.analysis.expression.Expression;
import scala.Function1;
import scala.MatchError;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.TraversableLike;
import scala.collection.immutable.List;
import scala.collection.immutable.List$;
import scala.runtime.AbstractFunction1;

public final class ValueMapper extends AbstractFunction1<Tuple2<AbstractValue, List<Expression>>, Tuple2<AbstractValue, List<Expression>>> implements Serializable {
    public static final long serialVersionUID = 0L;
    private final Function1<Expression, Expression> mapper;

    public Tuple2<AbstractValue, List<Expression>> mapValues(Tuple2<AbstractValue, List<Expression>> t1) {
        if (t1 != null) {
            // List map keeps order and length: (v, [a, b]) becomes (v, [f(a), f(b)]), and an empty
            // list stays empty. A new pair is returned; t1 is left as it was.
            return new Tuple2(t1._1(), ((TraversableLike) t1._2()).map(mapper, List$.MODULE$.canBuildFrom()));
        }
        // Only a null pair reaches this point.
        throw new MatchError(t1);
    }

    public final Tuple2<AbstractValue, List<Expression>> apply(Tuple2<AbstractValue, List<Expression>> t1) {
        return mapValues(t1);
    }

    public ValueMapper(Summary $outer, Function1<Expression, Expression> mapper) {

        this.mapper = mapper;
    }
}
