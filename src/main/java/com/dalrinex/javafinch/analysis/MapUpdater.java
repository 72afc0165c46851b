/*
 * A two-argument Scala function for folding key-value pairs into an immutable Map, passing each
 * key through the stored function first.
 */
package com.dalrinex.javafinch.analysis;

import scala.Function1;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.immutable.Map;
import scala.collection.immutable.MapLike;
import scala.runtime.AbstractFunction2;

public final class MapUpdater extends AbstractFunction2 implements Serializable {
    public static final long SERIAL_VERSION;
    private final Function1 function;

    static {
        SERIAL_VERSION = 0L;
    }

    public final Map update(final Map m, final Tuple2 kv) {
        // Returns a new map. With key function f and pair (k, v), f(k) -> v replaces any earlier
        // value, so pairs whose keys map to the same f(k) leave only the last one.
        return ((MapLike) m).updated(this.function.apply(kv._1()), kv._2());
    }

    public final Object apply(final Object v1, final Object v2) {
        return this.update((Map) v1, (Tuple2) v2);
    }

    public MapUpdater(final Memory outer, final Function1 function) {
        this.function = function;
    }
}
