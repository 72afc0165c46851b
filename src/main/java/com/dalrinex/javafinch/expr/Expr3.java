package com.dalrinex.javafinch.expr;

import scala.ScalaObject;

/**
 * 식(Expression)을 나타내는 기반 클래스.
 * 
 */
public abstract class Expr3 implements ScalaObject {
    
}
