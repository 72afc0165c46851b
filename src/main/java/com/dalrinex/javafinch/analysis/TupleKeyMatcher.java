/*
 * Predicate over pairs that is true when the pair's first element equals the name given at
 * construction. A null name matches only a null key, and the result is boxed for Scala callers.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class TupleKeyMatcher extends AbstractFunction1 implements Serializable {
    public final Object apply(Object v1) {
        return BoxesRunTime.boxToBoolean(matchesKey((Tuple2) v1));
    }

    public final boolean matchesKey(Tuple2 v1) {
        Object id = v1._1();
        return id == null ? name == null : id.equals(name);
    }

    public TupleKeyMatcher(String name) {
        super();
        this.name = name;
    }

    private final String name;

    public static final long serialVersionUID = 0L;
}
