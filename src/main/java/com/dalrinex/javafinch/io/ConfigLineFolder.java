package com.dalrinex.javafinch.io;

import scala.Serializable;
import scala.collection.GenSetLike;
import scala.collection.immutable.Set;
import scala.runtime.AbstractFunction2;

/**
 * Adds the first word of each non-empty, non-comment line to the set.
 */
@SuppressWarnings("serial")
public final class ConfigLineFolder
        extends
        AbstractFunction2
        implements Serializable {

    public static final long SERIAL_VERSION = 0L;

    public final Set addCheckerName(final Set set, final String line) {

        // Skips empty lines and lines starting with "#". Otherwise it adds the text before the
        // first whitespace run, e.g. "NULL_RETURN on" adds "NULL_RETURN". Duplicate names collapse
        // in the set.
        return line.startsWith("#") || line.length() == 0 ? set : (Set) ((GenSetLike) set).$plus(line.split("\\s+")[0]);
    }

    public final Object apply(Object v1, Object v2) {
        return addCheckerName((Set) v1, (String) v2);
    }

}
