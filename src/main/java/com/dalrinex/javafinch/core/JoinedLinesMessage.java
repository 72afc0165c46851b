/*
 * Lazy log message that joins a collection of lines with newlines when apply() is called;
 * SemanticEngine.reportFindings uses it to log all findings as one alarm.
 */
package com.dalrinex.javafinch.core;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class JoinedLinesMessage extends AbstractFunction0<String> implements Serializable {
	public static final long SERIAL_VERSION = 0L;
	private final scala.collection.Iterable<String> lines;

	public final String joinLines() {
				// For example, [a, b] gives "a\nb", and a single line comes back with no trailing
				// newline.
				return lines.mkString("\n");
	}

        public final String apply() {
            return joinLines();
        }

	public JoinedLinesMessage(SemanticEngine engine, scala.collection.Iterable<String> lines) {
		this.lines = lines;
	}
}
