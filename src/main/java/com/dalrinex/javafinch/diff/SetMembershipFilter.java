/*
 * Predicate over (score, old signature, new signature) triples: it is true when the old signature
 * is in firstSet or the new one is in secondSet. reportDifferences applies it with filterNot and
 * the identical-triple sets, so a triple sharing either signature with an identical triple is
 * excluded.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.expr.MethodSig;

import scala.Serializable;
import scala.Tuple3;
import scala.collection.GenSetLike;
import scala.collection.immutable.Set;
import scala.runtime.AbstractFunction1;

public final class SetMembershipFilter extends AbstractFunction1<Tuple3<Double, MethodSig, MethodSig>, Object> implements Serializable {
	public static final long serialVersionUID = 0L;
	private final Set<MethodSig> firstSet;
	private final Set<MethodSig> secondSet;

	public final boolean matchesEitherSet(Tuple3<Double, MethodSig, MethodSig> t) {
		return ((GenSetLike) this.firstSet).apply(t._2()) || ((GenSetLike) this.secondSet).apply(t._3());
	}

	@Override
	public final Object apply(Tuple3<Double, MethodSig, MethodSig> v1) {
		return Boolean.valueOf(matchesEitherSet(v1));
	}

	public SetMembershipFilter(Set<MethodSig> fd, Set<MethodSig> sd) {
		this.firstSet = fd; this.secondSet = sd;
	}
}
