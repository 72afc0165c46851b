package com.dalrinex.javafinch.expr.types;

import scala.ScalaObject;
import scala.Serializable;

/**
 * Root of the IR types: a named class, an array, or one of the primitive and special singletons.
 * Types are compared by value, since they are parts of MethodSig map keys.
 */
public abstract class ClassRef implements ScalaObject, Serializable {
}
