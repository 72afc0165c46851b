/*
 * Maps one byte to two upper-case hex digits. AlarmNode uses it to turn each SHA-1 digest byte
 * into text, so 20 bytes give a 40-character digest.
 */
package com.dalrinex.javafinch.xml;

import scala.Predef$;
import scala.Serializable;
import scala.collection.immutable.StringLike;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class HashFormatter extends AbstractFunction1 implements Serializable {
    public static final long SERIAL_VERSION = 0L;

    public final String formatHex(byte h) {
        // Negative bytes print as their unsigned value: -1 gives FF and 10 gives 0A.
        return ((StringLike) Predef$.MODULE$.augmentString("%02X")).format(Predef$.MODULE$.genericWrapArray(new Object[]{BoxesRunTime.boxToByte(h)}));
    }

    public final Object apply(Object v1) {
        return formatHex(BoxesRunTime.unboxToByte(v1));
    }

    public HashFormatter(AlarmNode alarm) {}
}
