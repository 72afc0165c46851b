package com.dalrinex.javafinch.analysis.expression;

import scala.ScalaObject;
import scala.Serializable;

/**
 * The root of an abstract location: a local, a parameter, this, a class's statics, the object a
 * location points to, or an allocated or unknown object.
 */
public abstract class FormulaKind implements ScalaObject, Serializable {
}
