/*
 * Abstract base of the singleton operator objects such as CmpOp and DivOp.
 */
package com.dalrinex.javafinch.expr;

import scala.ScalaObject;

public abstract class BinaryOperator implements ScalaObject{

}
