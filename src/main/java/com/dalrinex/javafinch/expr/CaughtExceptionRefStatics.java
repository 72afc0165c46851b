/*
 * Static entry points that forward each call to CaughtExceptionRef.instance, so callers can use
 * the Product members without holding the object; productHash maps to hashCode and productString
 * to toString.
 */
package com.dalrinex.javafinch.expr;

import scala.collection.Iterator;

public final class CaughtExceptionRefStatics {
	public static final Iterator productElements () {
		// Reading instance triggers CaughtExceptionRef's static initialisation, which assigns the
		// field before the call goes ahead.
		return CaughtExceptionRef.instance.productElements();
	}

	public static final Iterator productIterator () {
		return CaughtExceptionRef.instance.productIterator();
	}

	public static final boolean canEqual (final java.lang.Object obj) {
		return CaughtExceptionRef.instance.canEqual(obj);
	}

	public static final java.lang.Object productElement (final int index) {
		return CaughtExceptionRef.instance.productElement(index);
	}

	public static final int productArity () {
		return CaughtExceptionRef.instance.productArity();
	}

	public static final java.lang.String productPrefix () {
		return CaughtExceptionRef.instance.productPrefix();
	}

	public static final int productHash () {
		return CaughtExceptionRef.instance.hashCode();
	}

	public static final java.lang.String productString () {
		return CaughtExceptionRef.instance.toString();
	}
}
