/*
 * Stateless function that turns an ASM Type into a ClassRef by delegating to
 * TypeConverter.INSTANCE.toWrapper, for places where a one-argument function over types is
 * expected.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.expr.types.ClassRef;
import org.objectweb.asm.Type;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class TypeToValueFn extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final ClassRef toRuntimeType(Type type) {
        return TypeConverter.INSTANCE.toWrapper(type);
    }

    public final Object apply(Object v1) {
        return toRuntimeType((Type) v1);
    }
}
