package com.dalrinex.javafinch.analysis.expression;

import scala.ScalaObject;
import scala.Serializable;

/**
 * What an ErrorValue stands for: a location's entry value (DirectTarget) or a sum (PairBody).
 */
public abstract class Target implements ScalaObject, Serializable {
}
