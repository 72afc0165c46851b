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

        // Skips blank lines and lines whose first non-blank character is "#". Otherwise it adds the
        // text before the first whitespace run, e.g. "NULL_RETURN on" adds "NULL_RETURN". Duplicate
        // names collapse in the set.
        final String trimmed = line.trim();
        return trimmed.startsWith("#") || trimmed.length() == 0 ? set : (Set) ((GenSetLike) set).$plus(trimmed.split("\\s+")[0]);
    }

    public final Object apply(Object v1, Object v2) {
        return addCheckerName((Set) v1, (String) v2);
    }

}
