/*
 * Maps a path to 2 raised to its length, computed as a BigInt and converted to int, so only
 * lengths up to 30 give the exact positive value. Example: "101" gives 8.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.math.ScalaNumericConversions;
import scala.package$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class PowerOfTwoLength extends AbstractFunction1 implements Serializable {
	public static final long serialVersionUID = 0L;
	
	public final int toPowerOfTwo(String path) {
		return ((ScalaNumericConversions) package$.MODULE$.BigInt().apply(2).pow(path.length())).toInt();		
	}
	
	public final Object apply(Object v1) {
		return BoxesRunTime.boxToInteger(this.toPowerOfTwo((String) v1));
	}
	
	public PowerOfTwoLength(PathNavigator p) {
		
	}
}
