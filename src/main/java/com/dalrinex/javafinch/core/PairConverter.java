/*
 * Function that hands a ClassDecl to Analyzer2.analyzeGraph together with the filters held by its
 * owning MapEntryLookup and returns the resulting pair; MapEntryLookup maps its lookup result
 * through it.
 */
package com.dalrinex.javafinch.core;

import com.dalrinex.javafinch.analysis.Analyzer2;
import com.dalrinex.javafinch.expr.ClassDecl;

import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;

public final class PairConverter extends AbstractFunction1 implements Serializable {
    public static final long SERIAL_VERSION = 0L;

    public final Tuple2 toPair(ClassDecl decl) {
        return Analyzer2.instance.analyzeGraph(decl, owner.sourceFilter, owner.targetFilter);
    }

    /**
     * The value must be a ClassDecl; anything else fails the cast.
     */
    public final Object apply(Object o) {
        return toPair((ClassDecl) o);
    }

	public PairConverter(MapEntryLookup owner) { this.owner = owner; }
	private final MapEntryLookup owner;
}
