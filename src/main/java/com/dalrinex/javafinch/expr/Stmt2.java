package com.dalrinex.javafinch.expr;

import scala.ScalaObject;

/**
 * 대상 위치 정보를 가진 문장의 기반 클래스.
 */
public abstract class Stmt2 implements ScalaObject {
    /**
     * Every statement exposes its position, and the subclasses here also compare it in equals.
     */
    public abstract PositionTag getTarget();
}
