/*
 * Deferred label: applying it builds "gvs : " followed by the set's string form, and nothing is
 * formatted until apply is called.
 */
package com.dalrinex.javafinch.diff;

import scala.Serializable;
import scala.collection.immutable.Set;
import scala.collection.mutable.StringBuilder;
import scala.runtime.AbstractFunction0;

public final class GvsDescription extends AbstractFunction0<String> implements Serializable {
    public static final long serialVersionUID = 0L;
    private final Set gvs;

    public GvsDescription(RegisterJudgeActions outer, Set gvs) { this.gvs = gvs; }

    public final String describe() {
        return (new StringBuilder()).append("gvs : ").append(gvs).toString();
    }

    @Override
    public final String apply() {
        return describe();
    }
}
