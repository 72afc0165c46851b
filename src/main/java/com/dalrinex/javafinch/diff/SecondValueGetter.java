/*
 * Key function that returns the middle element of an (Object, MethodSig, Object) triple, cast to
 * MethodSig. apply only casts its argument and calls secondValue.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.expr.MethodSig;
import scala.Serializable;
import scala.Tuple3;
import scala.runtime.AbstractFunction1;

public final class SecondValueGetter extends AbstractFunction1 implements Serializable {
  public static final long serialVersionUID = 0L;
  public final MethodSig secondValue (Tuple3<Object, MethodSig, Object> v1) {
    return (MethodSig) v1._2();
  }
  
  public final  Object apply (Object v1) {
    return secondValue((Tuple3<Object, MethodSig, Object>) v1);
  }
}
