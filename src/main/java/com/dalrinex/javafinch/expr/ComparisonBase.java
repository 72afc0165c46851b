/*
 * Empty abstract subclass of BinaryOperator that adds no members of its own.
 */
package com.dalrinex.javafinch.expr;

import scala.ScalaObject;

public abstract class ComparisonBase extends BinaryOperator implements ScalaObject{}
