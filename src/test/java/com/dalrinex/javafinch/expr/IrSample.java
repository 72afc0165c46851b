/*
 * Shared fixture for the expr tests. It compiles src/test/resources/expr once, translates
 * irsample.Flow into a ClassDecl and caches it in a static field. The helpers build MethodSig
 * keys, look up a Method by key, list a method's statements, and convert between Java and Scala
 * lists.
 */
package com.dalrinex.javafinch.expr;

import com.dalrinex.javafinch.Samples;
import com.dalrinex.javafinch.expr.types.ClassRef;
import java.io.IOException;
import java.util.Arrays;
import scala.collection.JavaConversions$;

/** The sample class src/test/resources/expr/irsample/Flow.java, translated once by soot and the program's transformer. */
final class IrSample {
    private static ClassDecl decl;

    private IrSample() {
    }

    /**
     * The method is lazy and synchronized, so concurrent first calls translate only once and every
     * later call returns the cached ClassDecl.
     */
    static synchronized ClassDecl decl() throws IOException {
        if (decl == null) {
            decl = Samples.translate(Samples.compile("src/test/resources/expr"), "irsample.Flow");
        }
        return decl;
    }

    static MethodSig sig(String name, ClassRef... params) {
        return new MethodSig("irsample.Flow", name, list((Object[]) params));
    }

    static Method method(String name, ClassRef... params) throws IOException {
        // The key built by sig must equal the translated method's own signature exactly for this
        // lookup to find it.
        return (Method) decl().getAttributes().apply(sig(name, params));
    }

    static java.util.List<Stmt3> stmts(Method method) {
        // A method's statements are read through getParameterTypes, as every test here uses it.
        return JavaConversions$.MODULE$.seqAsJavaList(method.getParameterTypes());
    }

    /** The first statement whose instruction is of the given kind. */
    static Stmt3 first(java.util.List<Stmt3> stmts, Class<?> kind) {
        for (Stmt3 s : stmts) {
            if (kind.isInstance(s.getInstruction())) {
                return s;
            }
        }
        // When no statement matches, the test fails with an AssertionError that lists all the
        // statements.
        throw new AssertionError("no " + kind.getSimpleName() + " in " + stmts);
    }

    static scala.collection.immutable.List list(Object... items) {
        // Turns the varargs into an immutable Scala List in the same order, as MethodSig's
        // parameter list needs.
        return JavaConversions$.MODULE$.asScalaBuffer(Arrays.asList(items)).toList();
    }

    static <T> java.util.List<T> javaList(scala.collection.Seq seq) {
        return JavaConversions$.MODULE$.seqAsJavaList(seq);
    }
}
