/*
 * Fold step for buildSummaryMap. It takes the keys collected so far and a pair whose first element
 * is a Memory, and returns their union with that Memory's value keys. The result is a set, so a
 * key seen in several Memories is kept once.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.analysis.Memory;

import scala.Serializable;
import scala.Tuple2;
import scala.collection.GenSet;
import scala.collection.GenSetLike;
import scala.collection.SetLike;
import scala.collection.immutable.MapLike;
import scala.collection.immutable.Set;
import scala.runtime.AbstractFunction2;

public final class KeySetUnionFunction extends AbstractFunction2<Set, Tuple2, Set> implements Serializable {
	public static final long serialVersionUID = 0L;

	public final Set unionKeys(Set heth, Tuple2 prg) {
		return (Set) (Object) ((GenSetLike) heth).union((GenSet) ((MapLike) ((Memory) prg._1()).getValues()).keySet());
	}

	@Override
	public final Set apply(Set v1, Tuple2 v2) {
		return unionKeys(v1, v2);
	}
}
