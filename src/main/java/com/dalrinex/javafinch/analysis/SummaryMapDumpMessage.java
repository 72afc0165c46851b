/*
 * Builds the log text listing every key of the enclosing SummaryMap. Unlike its sibling helpers it
 * keeps the outer map and reads getEntries each time apply runs.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.collection.TraversableOnce;
import scala.collection.immutable.MapLike;
import scala.runtime.AbstractFunction0;

public final class SummaryMapDumpMessage extends AbstractFunction0<String> implements Serializable {
    public static final long serialVersionUID = 0L;
    private final SummaryMap map;

    public String dumpKeys() {
        // Keys are joined with commas and no spaces, in the key set's iteration order. An empty
        // map leaves nothing between the two fixed phrases.
        return (new scala.collection.mutable.StringBuilder()).append("SummaryMap dump for: ").append(((TraversableOnce) ((MapLike) map.getEntries()).keySet()).mkString(",")).append(" finished.").toString();
    }

    public final String apply() {
        return dumpKeys();
    }

    public SummaryMapDumpMessage(SummaryMap $outer) {
        // A null outer map fails here at construction rather than later inside dumpKeys.
        if ($outer == null) {
            throw new NullPointerException();
        } else {
            this.map = $outer;
            return;
        }
    }
}
