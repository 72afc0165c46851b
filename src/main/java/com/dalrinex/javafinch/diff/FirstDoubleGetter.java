/*
 * Reads the first element of an (Object, MethodSig, Object) triple as a primitive double. apply
 * boxes that double again so the class can serve as a one-argument key function. The element must
 * hold a boxed number for the unboxing to succeed.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.expr.MethodSig;
import scala.Serializable;
import scala.Tuple3;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class FirstDoubleGetter extends AbstractFunction1 implements Serializable {
  public static final long serialVersionUID = 0L;
  public final double firstAsDouble (Tuple3<Object, MethodSig, Object> v1) {
    return BoxesRunTime.unboxToDouble(v1._1());
  }
  
  public final  Object apply (Object v1) {
    return BoxesRunTime.boxToDouble(firstAsDouble((Tuple3<Object, MethodSig, Object>) v1));
  }
}
