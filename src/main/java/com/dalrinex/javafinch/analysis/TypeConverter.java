/*
 * Converts ASM type descriptors into the IR's ClassRef types. argumentTypes parses the parameter
 * types of a method descriptor and maps each one through TypeToValueFn into a Scala List, while
 * toWrapper maps a single ASM Type by its sort. Arrays recurse on their element type and keep the
 * dimension count, and object types become named types with the dotted class name. INSTANCE is set
 * during static initialization.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.expr.types.ArrayIrType;
import com.dalrinex.javafinch.expr.types.BooleanTypeIr;
import com.dalrinex.javafinch.expr.types.ByteTypeIr;
import com.dalrinex.javafinch.expr.types.CharTypeIr;
import com.dalrinex.javafinch.expr.types.ClassRef;
import com.dalrinex.javafinch.expr.types.DoubleTypeIr;
import com.dalrinex.javafinch.expr.types.FloatTypeIr;
import com.dalrinex.javafinch.expr.types.IntTypeIr;
import com.dalrinex.javafinch.expr.types.LongTypeIr;
import com.dalrinex.javafinch.expr.types.NamedType;
import com.dalrinex.javafinch.expr.types.NullTypeIr;
import com.dalrinex.javafinch.expr.types.ShortTypeIr;

import org.objectweb.asm.Type;

import scala.Array$;
import scala.MatchError;
import scala.Predef$;
import scala.ScalaObject;
import scala.collection.immutable.List;
import scala.reflect.ClassManifest$;
import scala.runtime.BoxesRunTime;

public final class TypeConverter implements ScalaObject {
    public static TypeConverter INSTANCE;

    static {
        new TypeConverter();
    }

    private TypeConverter() {
        super();
        TypeConverter.INSTANCE = this;
    }

    public List argumentTypes(final String desc) {
        // Type.getArgumentTypes reads only the parameter part: "(I[Ljava/lang/String;)V" gives int
        // and String[] in order, and the return type is ignored. An empty parameter list gives an
        // empty List.
        return Predef$.MODULE$.refArrayOps((Object[]) Predef$.MODULE$.refArrayOps((Object[]) Type.getArgumentTypes(desc)).map(new TypeToValueFn(), Array$.MODULE$.canBuildFrom(ClassManifest$.MODULE$.classType(ClassRef.class))))
                .toList();
    }

    // Maps an ASM type sort to the matching IR type.
    public ClassRef toWrapper(final Type type) {
        final int sort = type.getSort();
        ClassRef result;
        switch (sort) {
            case Type.VOID: {
                // VOID maps to NullTypeIr, not to a separate void type.
                result = NullTypeIr.instance;
                break;
            }
            case Type.BOOLEAN: {
                result = BooleanTypeIr.instance;
                break;
            }
            case Type.CHAR: {
                result = CharTypeIr.instance;
                break;
            }
            case Type.BYTE: {
                result = ByteTypeIr.instance;
                break;
            }
            case Type.SHORT: {
                result = ShortTypeIr.instance;
                break;
            }
            case Type.INT: {
                result = IntTypeIr.instance;
                break;
            }
            case Type.FLOAT: {
                result = FloatTypeIr.instance;
                break;
            }
            case Type.LONG: {
                result = LongTypeIr.instance;
                break;
            }
            case Type.DOUBLE: {
                result = DoubleTypeIr.instance;
                break;
            }
            case Type.ARRAY: {
                // For int[][], getElementType is int and getDimensions is 2, which gives
                // ArrayIrType(IntTypeIr, 2). The element type of an ASM array is never itself an
                // array, so the recursion goes only one level deep.
                result = new ArrayIrType(this.toWrapper(type.getElementType()), type.getDimensions());
                break;
            }
            case Type.OBJECT: {
                // getClassName gives the dotted name, for example java.lang.String for
                // Ljava/lang/String;.
                result = new NamedType(type.getClassName());
                break;
            }
            default: {
                // Any other sort, such as METHOD, throws MatchError.
                throw new MatchError(BoxesRunTime.boxToInteger(sort));
            }
        }
        return result;
    }
}
