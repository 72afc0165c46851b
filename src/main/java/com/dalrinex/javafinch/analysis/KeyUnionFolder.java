/*
 * Fold step that collects the union of the key sets of every expression in a sequence of
 * (AbstractValue, Expression) pairs. Only the pair's second element contributes; its AbstractValue
 * is ignored.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.AbstractValue;
import com.dalrinex.javafinch.analysis.expression.Expression;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.GenSet;
import scala.collection.GenSetLike;
import scala.collection.SetLike;
import scala.collection.immutable.Set;
import scala.runtime.AbstractFunction2;

public final class KeyUnionFolder extends AbstractFunction2<Set<AbstractValue>, Tuple2<AbstractValue, Expression>, Set<AbstractValue>> implements Serializable {
    public static final long serialVersionUID = 0L;

    public Set<AbstractValue> unionKeys(Set<AbstractValue> keys, Tuple2<AbstractValue, Expression> t1) {
        // The casts adapt the immutable Set to GenSetLike.union. union returns a new set with
        // duplicates collapsed, so folding from an empty set yields every key seen: {a} with keys
        // {a, b} gives {a, b}.
        return (Set) ((GenSetLike) keys).union((GenSet) t1._2().getKeys());
    }

    public final Set<AbstractValue> apply(Set<AbstractValue> keys, Tuple2<AbstractValue, Expression> t1) {
        return unionKeys(keys, t1);
    }

    public KeyUnionFolder(Summary $outer) {

    }
}
