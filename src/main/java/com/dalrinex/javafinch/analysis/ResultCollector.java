/*
 * Fold step that splits method summaries into alarms carried onward and summaries to be stored.
 * The accumulator pairs an iterable of alarms with a list of summaries. Each summary is prepended
 * to the list, so the list ends up in reverse fold order. TransitionMapper starts the fold with an
 * empty pair and stores the final list under the method's signature.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.xml.Alarms;
import com.dalrinex.javafinch.xml.AlarmsModule;
import com.dalrinex.javafinch.expr.Method;
import scala.MatchError;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.immutable.List;
import scala.collection.immutable.List$;
import scala.runtime.AbstractFunction2;

public final class ResultCollector extends AbstractFunction2 implements Serializable {
    public static final long SERIAL_VERSION = 0L;
    private final TransitionMapper mapper;
    private final Method node;

    public final Tuple2 collect(Tuple2 accum, Summary result) {
        // A null accumulator raises MatchError.
        if (accum != null) {
            Tuple2 accums = new Tuple2(accum._1(), accum._2());
            scala.collection.Iterable alarms = (scala.collection.Iterable) accums._1();
            List results = (List) accums._2();
            // Summaries whose path puts no constraint on the inputs, and summaries of methods with
            // no incoming dependency edge, hand their alarms to the accumulator and are kept with
            // empty alarms. All others keep their alarms, which ContextMapper hands to the callers.
            if (result.getEnv().getFrame().isEmpty()) {
                // The summary's own alarms come first, then the earlier ones. If the result
                // carries [a] and the accumulator holds [b, c], the new alarm accumulator is [a,
                // b, c].
                Object unsafeAlarms = result.getOptions().getAlarms().$plus$plus(alarms, List$.MODULE$.canBuildFrom());
                Alarms noAlarm = AlarmsModule.instance.getEmpty();
                // The stored copy gets empty alarms, so the same alarms are not held both in the
                // accumulator and in the stored summary.
                Tuple2 safeResult = new Tuple2(unsafeAlarms, results.$colon$colon(result.copyWith(result.env(), result.resolver(), noAlarm, result.sources(), result.links(), result.marks(), result.origin())));
                return safeResult;
            } else if (this.mapper.getFolder().graph.getDependencyGraph().inDegreeOf(node.getSignature()) == 0) {
                Object unsafeAlarms = result.getOptions().getAlarms().$plus$plus(alarms, List$.MODULE$.canBuildFrom());
                Alarms noAlarm = AlarmsModule.instance.getEmpty();
                Tuple2 safeResult2 = new Tuple2(unsafeAlarms, results.$colon$colon(result.copyWith(result.env(), result.resolver(), noAlarm, result.sources(), result.links(), result.marks(), result.origin())));
                return safeResult2;
            } else {
                // Here the accumulated alarms pass through unchanged and the summary is stored
                // with its own alarms.
                Tuple2 safeResult3 = new Tuple2(alarms, results.$colon$colon(result));
                return safeResult3;
            }
        } else {
            throw new MatchError(accum);
        }
    }

    public final Object apply(Object v1, Object v2) {
        return this.collect((Tuple2) v1, (Summary) v2);
    }

    public ResultCollector(TransitionMapper mapper, Method node) {
        // A null mapper is rejected at once, because collect reaches the dependency graph through
        // it.
        if (mapper == null) {
            throw new NullPointerException();
        } else {
            this.mapper = mapper;
            this.node = node;
        }
    }
}
