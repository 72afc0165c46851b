/*
 * Fold step that, for one key, scans every captured item with a KeyedEntryCollector and adds the
 * key, mapped to the set of entries found under it, to the accumulating immutable map. Each call
 * rescans all items, so the work grows with keys times items.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.analysis.expression.AbstractValue;
import scala.Predef$;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.TraversableOnce;
import scala.collection.immutable.Map;
import scala.collection.immutable.Set;
import scala.runtime.AbstractFunction2;

public final class GroupByKey extends AbstractFunction2 implements Serializable {
    public static final long serialVersionUID = 0L;

    private final scala.collection.Iterable items;

    public final Map withGroup(Map accumulator, AbstractValue key) {
        // The fold starts from an empty set, so a key found in no item still gets an entry mapped
        // to the empty set; adding a key already in the map replaces its earlier group.
        Set group = (Set) ((TraversableOnce) items).foldLeft(Predef$.MODULE$.Set().empty(), new KeyedEntryCollector(this, key));

        return accumulator.$plus(new Tuple2(key, group));
    }

    @Override
    public final Object apply(Object v1, Object v2) {
        return this.withGroup(
                (Map) v1,
                (AbstractValue) v2
        );
    }

    public GroupByKey(scala.collection.Iterable items) {
        this.items = items;
    }
}
