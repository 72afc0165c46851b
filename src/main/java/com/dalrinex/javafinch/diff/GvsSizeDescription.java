/*
 * Deferred label that, when applied, builds "gvs size : " followed by the set's element count. A
 * three-element set gives "gvs size : 3", and the size is read at apply time, not at construction.
 */
package com.dalrinex.javafinch.diff;

import scala.Serializable;
import scala.collection.immutable.Set;
import scala.collection.mutable.StringBuilder;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxesRunTime;

public final class GvsSizeDescription extends AbstractFunction0<String> implements Serializable {
    public static final long serialVersionUID = 0L;
    private final Set gvs;

    public GvsSizeDescription(RegisterJudgeActions outer, Set gvs) { this.gvs = gvs; }

    public final String describe() {
        return (new StringBuilder()).append("gvs size : ").append(BoxesRunTime.boxToInteger(gvs.size())).toString();
    }

    @Override
    public final String apply() {
        return describe();
    }
}
