/*
 * Adapts a set-membership test into a Scala Function1 so that exists can use it.
 */
package com.dalrinex.javafinch.io;

import scala.Serializable;
import scala.collection.SetLike;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;
import com.dalrinex.javafinch.core.Config;

/**
 * Tells whether a checker name is in the configured set.
 */
@SuppressWarnings("serial")
public final class CheckerNamePredicate extends AbstractFunction1 implements Serializable {

    public static final long SERIAL_VERSION = 0L;

    public final boolean containsName(final String name) {
        // Checks the name against the set of excluded classes held by Config.
        return ((SetLike) Config.instance.getExcludedClasses()).contains(name);
    }

    public final Object apply(Object v1) {
        // Boxes the result because Function1.apply returns Object; a non-String argument throws
        // ClassCastException.
        return BoxesRunTime.boxToBoolean(containsName((String) v1));
    }

}
