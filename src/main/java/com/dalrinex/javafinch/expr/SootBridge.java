/*
 * Static entry points that forward each call to the shared JimpleTranslator instance. They turn
 * Soot classes, methods, units, values, expressions, invocations, types and tags into this
 * package's IR. The same forwarding exposes the translator's mutable state: the current class
 * name, the current method signature and the call graph. Each setter replaces that state for every
 * user of the shared instance until the next call replaces it again.
 */
package com.dalrinex.javafinch.expr;

import com.dalrinex.javafinch.core.Logger;
import com.dalrinex.javafinch.expr.types.ClassRef;

import org.jgrapht.graph.SimpleDirectedGraph;

import scala.collection.immutable.List;

import soot.SootClass;
import soot.SootMethod;
import soot.SootMethodRef;
import soot.Type;
import soot.Unit;
import soot.Value;
import soot.jimple.Expr;
import soot.jimple.InvokeExpr;
import soot.tagkit.Host;
import soot.tagkit.LineNumberTag;
import soot.tagkit.SourceLnNamePosTag;

public final class SootBridge {
    public static final ClassDecl wrapClass(SootClass source) {
        return JimpleTranslator.instance.translateClass(source);
    }

    public static final Method wrapMethod(SootMethod source, String declClass) {
        return JimpleTranslator.instance.translateMethod(source, declClass);
    }

    public static final Stmt3 wrapUnit(Unit source, int callSiteBase, List ownerScope, String className, String methodName, String file) {
        // All six arguments go to toStmtNode unchanged and in the same order.
        return JimpleTranslator.instance.toStmtNode(source, callSiteBase, ownerScope, className, methodName, file);
    }

    public static final PositionTag wrapHost(Host host, String className, String methodName, String file) {
        // Two location overloads exist: this one reads from any Soot Host, and wrapPosition takes
        // a SourceLnNamePosTag and a LineNumberTag directly.
        return JimpleTranslator.instance.makeLocation(host, className, methodName, file);
    }

    public static final PositionTag wrapPosition(SourceLnNamePosTag linePos, LineNumberTag fallback, String className, String methodName, String file) {
        return JimpleTranslator.instance.makeLocation(linePos, fallback, className, methodName, file);
    }

    public static final Expr3 wrapValue(Value source) {
        return JimpleTranslator.instance.toValueIr(source);
    }

    public static final Expr2 wrapExpr(Expr source) {
        return JimpleTranslator.instance.toExprIr(source);
    }

    public static final Operation wrapInvoke(InvokeExpr expr) {
        return JimpleTranslator.instance.toInvokeIr(expr);
    }

    public static final ClassRef wrapType(Type ty) {
        return JimpleTranslator.instance.toType(ty);
    }

    public static final MethodSig wrapMethodRef(SootMethodRef ref) {
        // Two toMethodSignature overloads are used: this one reads a method reference, and
        // wrapMethodDecl reads a declared SootMethod.
        return JimpleTranslator.instance.toMethodSignature(ref);
    }

    public static final MethodSig wrapMethodDecl(SootMethod method) {
        return JimpleTranslator.instance.toMethodSignature(method);
    }

    public static final void report(String label) {
        // Stores label as the translator's current class name; describe reads it back through
        // getCurrentClassName.
        JimpleTranslator.instance.setCurrentClassName(label);
    }

    public static final String describe() {
        return JimpleTranslator.instance.getCurrentClassName();
    }

    public static final void store(MethodSig next) {
        // Sets the shared current method signature, which current reads back.
        JimpleTranslator.instance.setCurrentMethod(next);
    }

    public static final MethodSig current() {
        return JimpleTranslator.instance.getCurrentMethod();
    }

    public static final void setGraph(SimpleDirectedGraph newGraph) {
        // Replaces the translator's call graph for all later getGraph callers.
        JimpleTranslator.instance.setCallGraph(newGraph);
    }

    public static final SimpleDirectedGraph getGraph() {
        return JimpleTranslator.instance.getCallGraph();
    }

    public static final PositionTag getScope() {
        // Takes no input and returns the translator's getDummyLocation result.
        return JimpleTranslator.instance.getDummyLocation();
    }

    public static final Logger getConfig() {
        return JimpleTranslator.instance.getIlLabel();
    }
}
