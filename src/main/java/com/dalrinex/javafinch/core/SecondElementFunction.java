/*
 * Returns the second element of a pair cast to SummaryMap, so a pair whose second part is anything
 * else fails with ClassCastException. The engine argument is ignored.
 */
package com.dalrinex.javafinch.core;

import com.dalrinex.javafinch.analysis.SummaryMap;

import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;

public final class SecondElementFunction
extends AbstractFunction1
implements Serializable
{
  public static final long serialVersionUID = 0L;

  public final SummaryMap secondOf(Tuple2 tuple) { return (SummaryMap) tuple._2(); }

  public final Object apply(Object value) { return secondOf((Tuple2) value); }

  public SecondElementFunction(SemanticEngine engine) {}
}
