/*
 * Gives static entry points to the CheckerRegistry singleton. Each method forwards to it, so the
 * first call initializes that class and its map is built once.
 */
package com.dalrinex.javafinch.io;

import scala.collection.immutable.Map;

/**
 * Static access to {@link CheckerRegistry}.
 */
public final class CheckerFacade {
      public static final void main(String[] args) {
          CheckerRegistry.instance.main(args);
     }
    /**
     * True only when the registry finds the kind name and one of that kind's checker keys passes
     * CheckerNamePredicate.
     */
    public static final boolean isEnabled(String checkerName) {
        return CheckerRegistry.instance.hasChecker(checkerName);
    }
    public static final Map getCheckerMap() {
        return CheckerRegistry.instance.getCheckerMap();
    }
    public static final String getResourceLeakKey() {
        return CheckerRegistry.instance.getResourceLeakKey();
    }
    public static final String getNullReturnKey() {
        return CheckerRegistry.instance.getNullReturnKey();
    }
    public static final String getForwardNullKey() {
        return CheckerRegistry.instance.getForwardNullKey();
    }
}
