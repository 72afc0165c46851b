/*
 * Lazy log message that formats a label and elapsed seconds, so label Analyzing with 2.5 gives
 * "Analyzing(2.5s)"; TimerService creates one per timed block.
 */
package com.dalrinex.javafinch.core;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class TimingMessage extends AbstractFunction0<String> implements Serializable {
	public static final long SERIAL_VERSION = 0L;
	private final String label;
	private final double seconds;
	public final String format() {
				return label + "(" + seconds + "s)";
	}
        public final String apply() {
            return format();
        }

	public TimingMessage(String label, double seconds) {
		this.label = label;
		this.seconds = seconds;
	}
}
