/*
 * A serializable function that maps a Soot Type to this program's ClassRef by delegating to the
 * shared JimpleTranslator instance. The argument must be a Soot Type, or apply fails its cast.
 */
package com.dalrinex.javafinch.expr;

import com.dalrinex.javafinch.expr.types.ClassRef;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

import soot.Type;

public final class ParameterTypeConverter extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Object apply(Object v1) {
        return convertType((Type) v1);
    }

    public final ClassRef convertType(Type source) {
        return JimpleTranslator.instance.toType(source);
    }
}
