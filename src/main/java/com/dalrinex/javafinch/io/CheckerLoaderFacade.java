/*
 * Static entry points that forward to the CheckerLoader singleton, so callers need no instance.
 * The first call initializes CheckerLoader and, through it, CheckerRegistry.
 */
package com.dalrinex.javafinch.io;

import scala.collection.immutable.Set;
import com.dalrinex.javafinch.core.Logger;

/**
 * Static access to {@link CheckerLoader}.
 */
public final class CheckerLoaderFacade {
      public static final void main(final String[] args) {
          CheckerLoader.instance.main(args);
     }

      /**
       * Returns the defaults when the file is missing or cannot be read.
       */
      public static final Set loadCheckers(final String fileName) {
          return CheckerLoader.instance.loadCheckers(fileName);
      }

      public static final Set getDefaultCheckers() {
          return CheckerLoader.instance.getDefaultCheckers();
      }

      public static final Logger getLogger() {
          return CheckerLoader.instance.getLogger();
      }
}
