/*
 * Key function that reads the second element of an (AbstractValue, number) tuple as a primitive
 * double through the tuple's double accessor. apply boxes that double again.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.analysis.expression.AbstractValue;
import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class SecondDoubleGetter extends AbstractFunction1 implements Serializable {
  public static final long serialVersionUID = 0L;
  public final double secondAsDouble (Tuple2<AbstractValue, Object> entry) {
    return entry._2$mcD$sp();
  }
  
  public final  Object apply (Object v1) {
    return BoxesRunTime.boxToDouble(secondAsDouble((Tuple2<AbstractValue, Object>) v1));
  }
}
