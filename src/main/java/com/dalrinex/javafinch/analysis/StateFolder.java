/*
 * Fold step over method signatures that threads a pair of (summary map, alarms) through the
 * transitions map. For a signature with an entry, a TransitionMapper runs on the stored method and
 * returns the grown map with the alarms so far. A signature without an entry leaves the pair
 * unchanged. The graph, filter and visited set are public so that each TransitionMapper can read
 * them through its folder.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.expr.ClassDecl;
import com.dalrinex.javafinch.expr.MethodSig;
import scala.MatchError;
import scala.Option;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.MapLike;
import scala.collection.immutable.Map;
import scala.collection.immutable.Set;
import scala.runtime.AbstractFunction2;

public final class StateFolder extends AbstractFunction2 implements Serializable {
    public static final long SERIAL_VERSION = 0L;
    public final ClassDecl graph;
    public final Option filter;
    private final Map transitions;
    public final Set visited;

    public final Tuple2 applyTransition(Tuple2 state, MethodSig node) {
        // A null state pair raises MatchError.
        if (state != null) {
            Tuple2 inited = new Tuple2(state._1(), state._2());
            SummaryMap stateMap = (SummaryMap) inited._1();
            scala.collection.Iterable alarms = (scala.collection.Iterable) inited._2();
            // Example: if transitions holds m1 but not m2, folding m1 and then m2 grows the map
            // once at m1, and at m2 the pair from m1 comes back unchanged.
            Tuple2 result = (Tuple2) ((MapLike) this.transitions).get(node).map(new TransitionMapper(this, stateMap, alarms)).getOrElse(new ConstantTupleSupplier(this, state));
            return result;
        } else {
            throw new MatchError(state);
        }
    }

    public final Object apply(Object v1, Object v2) {
        return this.applyTransition((Tuple2) v1, (MethodSig) v2);
    }

    public StateFolder(ClassDecl graph, Option filter, Map transitions, Set visited) {
        this.graph = graph;
        this.filter = filter;
        this.transitions = transitions;
        this.visited = visited;
    }
}
