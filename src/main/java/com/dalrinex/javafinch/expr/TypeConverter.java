/*
 * Converts a soot Type to a ClassRef through the shared JimpleTranslator instance, packaged as a
 * one-argument function for mapping over collections of types.
 */
package com.dalrinex.javafinch.expr;

import com.dalrinex.javafinch.expr.types.ClassRef;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

import soot.Type;

public final class TypeConverter extends AbstractFunction1 implements Serializable {
   public static final long serialVersionUID = 0L;

   public final ClassRef convertType(Type type) {
      return JimpleTranslator.instance.toType(type);
   }

   public final Object apply(Object value) {
      return this.convertType((Type)value);
   }
}
