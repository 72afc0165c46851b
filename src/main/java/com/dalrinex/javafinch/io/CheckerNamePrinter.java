/*
 * A Function1 passed to foreach that logs each checker name through CheckerLoader's logger.
 */
package com.dalrinex.javafinch.io;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

/**
 * Logs a checker name.
 */
@SuppressWarnings("serial")
public final class CheckerNamePrinter extends AbstractFunction1 implements Serializable {

    public static final long SERIAL_VERSION = 0L;

    public final void printChecker(final String checkerName) {
        // Wraps the name in a Function0 because logMsg takes a thunk.
        CheckerLoader.instance.getLogger().logMsg(new CheckerNameThunk(this, checkerName));
    }

    public final Object apply(Object v1) {
        printChecker((String) v1);
        // Returns Unit, since foreach ignores the result.
        return BoxedUnit.UNIT;
    }
}
