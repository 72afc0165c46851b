/*
 * Acts as a two-argument Scala function that folds one four-part trap tuple into an immutable map
 * and returns the updated map. The first three integer parts name an AbstractValue key; the fourth
 * becomes a Marker added to that key's set, which EmptySetFactory starts empty when the key is
 * absent.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.analysis.expression.AbstractValue;
import com.dalrinex.javafinch.analysis.expression.LazyKind;
import com.dalrinex.javafinch.analysis.expression.Marker;
import com.dalrinex.javafinch.analysis.expression.RefKind;
import scala.MatchError;
import scala.Predef$;
import scala.Serializable;
import scala.Tuple2;
import scala.Tuple4;
import scala.collection.GenSetLike;
import scala.collection.MapLike;
import scala.collection.SetLike;
import scala.collection.immutable.Map;
import scala.collection.immutable.Set;
import scala.runtime.AbstractFunction2;
import scala.runtime.BoxesRunTime;

public final class AddTrapEntry
    extends AbstractFunction2
    implements Serializable
{
    public static final  long serialVersionUID = 0;

    // Adds a marker for the trap to the set kept under the "*trap*" value built from the first three tuple parts.
    public  final  Map addTrap (Map map, Tuple4 tuple)
    {
        Tuple2 pair = new Tuple2(map, tuple);
        if(pair != null)
        {
            Map current;
            current = (Map)pair._1();
            Tuple4 trap;
            trap = (Tuple4)pair._2();
            // A null tuple skips this branch and ends in the MatchError below.
            if(trap != null)
            {
                int method;
                int entry;
                int target;
                Map result;
                method = BoxesRunTime.unboxToInt(trap._1());
                entry = BoxesRunTime.unboxToInt(trap._2());
                target = BoxesRunTime.unboxToInt(trap._3());
                result = current;
                // For the tuple (3, 7, 12, s) the key's name is "*trap*3*7*12", so tuples that
                // share their first three parts update the same entry.
                AbstractValue owner = new AbstractValue(new LazyKind(new scala.collection.mutable.StringBuilder().append("*trap*").append(BoxesRunTime.boxToInteger(method)).append("*").append(BoxesRunTime.boxToInteger(entry)).append("*").append(BoxesRunTime.boxToInteger(target)).toString()), RefKind.instance.defaultKind());
                SetLike j_guarded = (Set)((MapLike)result).getOrElse(owner, new EmptySetFactory(this));
                // The input map is left unchanged; the new pair holds the Marker and an empty set,
                // and an equal pair already in the set leaves the set as it was.
                return result.$plus(Predef$.MODULE$.any2ArrowAssoc(owner).$minus$greater(((GenSetLike) j_guarded).$plus(new Tuple2(new Marker((String)trap._4()), Predef$.MODULE$.Set().empty()))));
            }
        }
        throw new MatchError(pair);
    }

    public  final  Object apply (Object map, Object tuple)
    {
        return addTrap((Map)map, (Tuple4)tuple);
    }
}
