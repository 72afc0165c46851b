/*
 * Builds a log line only when applied, listing the arguments in Scala List form: arguments -cp and
 * out give "sootArgs: List(-cp, out)". The array is kept by reference, so later changes to it show
 * up in the message.
 */
package com.dalrinex.javafinch.core;

import scala.Predef$;
import scala.Serializable;
import scala.collection.TraversableOnce;
import scala.runtime.AbstractFunction0;

public final class SootArgsMessage
extends AbstractFunction0
implements Serializable
{
  public static final long serialVersionUID = 0L;
  private final java.lang.String[] args;

  public final java.lang.String describeArgs() {
    return new scala.collection.mutable.StringBuilder().append("sootArgs: ")
            .append(((TraversableOnce) Predef$.MODULE$.refArrayOps((Object[])this.args)).toList()).toString();
  }

  public final Object apply() { return describeArgs(); }

  public SootArgsMessage(SemanticEngine engine, java.lang.String[] args) {
    this.args = args;
  }
}
