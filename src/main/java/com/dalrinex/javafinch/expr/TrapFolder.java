/*
 * A serializable two-argument function for folding over Soot traps, whose accumulator pairs a map
 * from Unit to a list-transforming function with a list of trap records. For each trap, it chains
 * a handler-prepending step onto the begin unit's function and a UnitFilter step onto the end
 * unit's function. It then conses a (begin, end, handler, exception name) record built from
 * converted statements onto the list.
 */
package com.dalrinex.javafinch.expr;

import scala.Function1;
import scala.MatchError;
import scala.Predef$;
import scala.Serializable;
import scala.Tuple2;
import scala.Tuple4;
import scala.collection.MapLike;
import scala.collection.immutable.List;
import scala.collection.immutable.Map;
import scala.runtime.AbstractFunction2;

import soot.Trap;
import soot.Unit;

public final class TrapFolder extends AbstractFunction2 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Object apply(Object v1, Object v2) {
        return foldTrap((Tuple2) v1, (Trap) v2);
    }

    // Folds one trap into the accumulator of (per-unit list transformers, collected traps).
    public final Tuple2 foldTrap(Tuple2 acc, Trap trap) {
        Tuple2 pair = new Tuple2(acc, trap);
        // These null checks mirror a tuple pattern; a null accumulator falls through to
        // MatchError.
        if (pair != null) {
            Tuple2 state = (Tuple2) pair._1();
            Trap tr = (Trap) pair._2();
            if (state != null) {
                Map lookup = (Map) state._1();
                Trap tr2 = tr;
                String className = tr2.getException().getName();
                Unit handlerUnit = tr2.getHandlerUnit();
                Unit beginUnit = tr2.getBeginUnit();
                // getOrElse evaluates the factory only when the begin unit is absent, which yields
                // a fresh identity function. andThen runs the stored function first, so earlier
                // traps on the same unit apply before this one.
                Function1 beginFn = ((Function1) ((MapLike) lookup).getOrElse(beginUnit, new IdentityFunctionFactory(this)))
                        .andThen(new TrapHandlerPrepender(this, className, handlerUnit));
                Unit endUnit = tr2.getEndUnit();
                // The end unit is looked up the same way, with IdentityListThunk as the default
                // and UnitFilter appended.
                Function1 endFn = ((Function1) ((MapLike) lookup).getOrElse(endUnit, new IdentityListThunk(this)))
                        .andThen(new UnitFilter(this, className, handlerUnit));
                // The begin entry is added first; if begin and end are the same unit, the end
                // entry replaces the begin entry.
                Map newLookup = lookup.$plus(Predef$.MODULE$.any2ArrowAssoc(beginUnit).$minus$greater(beginFn))
                        .$plus(Predef$.MODULE$.any2ArrowAssoc(endUnit).$minus$greater(endFn));
                Tuple4 newTrap = new Tuple4(StmtRewriter.INSTANCE.fromUnit(beginUnit), StmtRewriter.INSTANCE.fromUnit(endUnit), StmtRewriter.INSTANCE.fromUnit(handlerUnit), className);
                // Each new record goes to the head, so the list ends up in reverse fold order;
                // folding traps A then B gives B :: A.
                return new Tuple2(newLookup, ((List) state._2()).$colon$colon(newTrap));
            }
        }
        // Reached only when the accumulator is null.
        throw new MatchError(pair);
    }
}
