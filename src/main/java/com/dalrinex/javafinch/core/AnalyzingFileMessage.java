/*
 * Lazy log message: apply() builds "Analyzing file : " plus the stored path, so /x/A.class gives
 * "Analyzing file : /x/A.class".
 */
package com.dalrinex.javafinch.core;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class AnalyzingFileMessage extends AbstractFunction0<String> implements Serializable {
	public static final long SERIAL_VERSION = 0L;
	private final String file;

	/**
	 * The text is built on each call, so nothing is formatted until a logger invokes apply().
	 */
	public final String describe() {
				return "Analyzing file : " + file;
	}

        public final String apply() { return describe(); }

	public AnalyzingFileMessage(FileAnalyzer outer, String file) {
		this.file = file;
	}
}
