/*
 * Empty abstract base type; ExpNode wraps a value of this type.
 */
package com.dalrinex.javafinch.expr;

import scala.ScalaObject;

public abstract class Expr2 implements ScalaObject {
}
