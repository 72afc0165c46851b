/*
 * Static shortcuts to the TypeConverter singleton: an ASM Type becomes a ClassRef, and a method
 * descriptor becomes the List of its argument types.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.expr.types.ClassRef;
import org.objectweb.asm.Type;

import scala.collection.immutable.List;

/**
 * Type conversions
 */
public final class TypeUtils {
  
  public static final ClassRef convertType(Type type) {
    return TypeConverter.INSTANCE.toWrapper(type);
  }

  public static final List parseDescriptor(String descriptor) {
    return TypeConverter.INSTANCE.argumentTypes(descriptor);
  }

}
