/*
 * Combines two set-and-list pairs into one, usable as a reduce step over pairs shaped like those
 * from EmptyPairFactory.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.Tuple2;
import scala.collection.GenTraversableOnce;
import scala.collection.GenSet;
import scala.collection.GenSetLike;
import scala.collection.SetLike;
import scala.collection.immutable.List;
import scala.collection.immutable.List$;
import scala.runtime.AbstractFunction2;

public final class MergePairs extends AbstractFunction2 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Tuple2 merge(Tuple2 first, Tuple2 second) {
        // Sets are unioned and lists concatenated in order, first then second. For example, ({a},
        // [c1]) merged with ({a, b}, [c2]) gives ({a, b}, [c1, c2]).
        return new Tuple2(((GenSetLike) first._1()).union((GenSet) second._1()),
                          (List) ((List) first._2()).$plus$plus((GenTraversableOnce) second._2(),
                                                                List$.MODULE$.canBuildFrom()));
    }

    public final Object apply(Object first, Object second) {
        return this.merge((Tuple2) first, (Tuple2) second);
    }

    public MergePairs(Constraints constraint) {
    }
}
