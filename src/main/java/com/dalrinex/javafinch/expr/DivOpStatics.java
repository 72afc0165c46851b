/*
 * Static forwarders to DivOp.instance for the Product members, with productHash calling hashCode
 * and productString calling toString; productString() returns "/" and productArity() returns 0.
 * The first access runs DivOp's static block, which assigns instance.
 */
package com.dalrinex.javafinch.expr;

import scala.collection.Iterator;

public final class DivOpStatics {
	public static final Iterator productElements () {
		return DivOp.instance.productElements();
	}

	public static final Iterator productIterator () {
		return DivOp.instance.productIterator();
	}

	public static final boolean canEqual (final java.lang.Object obj) {
		return DivOp.instance.canEqual(obj);
	}

	public static final java.lang.Object productElement (final int index) {
		return DivOp.instance.productElement(index);
	}

	public static final int productArity () {
		return DivOp.instance.productArity();
	}

	public static final java.lang.String productPrefix () {
		return DivOp.instance.productPrefix();
	}

	public static final int productHash () {
		return DivOp.instance.hashCode();
	}

	public static final java.lang.String productString () {
		return DivOp.instance.toString();
	}
}
