/*
 * Each static method forwards to CmplOp.instance, with productHash mapped to hashCode and
 * productString to toString; productString() yields "cmpl" and productArity() yields 0. Reaching
 * instance initialises CmplOp first, which assigns the field.
 */
package com.dalrinex.javafinch.expr;

import scala.collection.Iterator;

public final class CmplOpStatics {
	public static final Iterator productElements () {
		return CmplOp.instance.productElements();
	}

	public static final Iterator productIterator () {
		return CmplOp.instance.productIterator();
	}

	public static final boolean canEqual (final java.lang.Object obj) {
		return CmplOp.instance.canEqual(obj);
	}

	public static final java.lang.Object productElement (final int index) {
		return CmplOp.instance.productElement(index);
	}

	public static final int productArity () {
		return CmplOp.instance.productArity();
	}

	public static final java.lang.String productPrefix () {
		return CmplOp.instance.productPrefix();
	}

	public static final int productHash () {
		return CmplOp.instance.hashCode();
	}

	public static final java.lang.String productString () {
		return CmplOp.instance.toString();
	}
}
