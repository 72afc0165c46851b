/*
 * Static forwarders to CmpOp.instance for each Product member, with productHash calling hashCode
 * and productString calling toString. For example, productString() returns "cmp" and
 * productArity() returns 0. The first access initialises CmpOp, whose static block assigns
 * instance.
 */
package com.dalrinex.javafinch.expr;

import scala.collection.Iterator;

public final class CmpOpStatics {
	public static final Iterator productElements () {
		return CmpOp.instance.productElements();
	}

	public static final Iterator productIterator () {
		return CmpOp.instance.productIterator();
	}

	public static final boolean canEqual (final java.lang.Object obj) {
		return CmpOp.instance.canEqual(obj);
	}

	public static final java.lang.Object productElement (final int index) {
		return CmpOp.instance.productElement(index);
	}

	public static final int productArity () {
		return CmpOp.instance.productArity();
	}

	public static final java.lang.String productPrefix () {
		return CmpOp.instance.productPrefix();
	}

	public static final int productHash () {
		return CmpOp.instance.hashCode();
	}

	public static final java.lang.String productString () {
		return CmpOp.instance.toString();
	}
}
