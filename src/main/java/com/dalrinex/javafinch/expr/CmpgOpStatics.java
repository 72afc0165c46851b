/*
 * Static wrappers that pass each Product call to CmpgOp.instance; productHash goes to hashCode and
 * productString to toString, so productString() gives "cmpg" and productArity() gives 0. Using
 * instance first triggers CmpgOp's static initialisation, which sets it.
 */
package com.dalrinex.javafinch.expr;

import scala.collection.Iterator;

public final class CmpgOpStatics {
	public static final Iterator productElements () {
		return CmpgOp.instance.productElements();
	}

	public static final Iterator productIterator () {
		return CmpgOp.instance.productIterator();
	}

	public static final boolean canEqual (final java.lang.Object obj) {
		return CmpgOp.instance.canEqual(obj);
	}

	public static final java.lang.Object productElement (final int index) {
		return CmpgOp.instance.productElement(index);
	}

	public static final int productArity () {
		return CmpgOp.instance.productArity();
	}

	public static final java.lang.String productPrefix () {
		return CmpgOp.instance.productPrefix();
	}

	public static final int productHash () {
		return CmpgOp.instance.hashCode();
	}

	public static final java.lang.String productString () {
		return CmpgOp.instance.toString();
	}
}
