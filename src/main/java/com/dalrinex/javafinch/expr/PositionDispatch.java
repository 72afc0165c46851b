/*
 * Routes each kind of expression-tree node to its matching print method on the shared
 * ExprPrinter.instance, giving callers one overloaded dispatch entry point. Java picks the
 * overload from the argument's declared type at compile time, not its runtime class, so which
 * print method runs depends on how the caller's variable is typed.
 */
package com.dalrinex.javafinch.expr;

import com.dalrinex.javafinch.expr.types.ClassRef;

public final class PositionDispatch {
    public static final void dispatch(final ClassRef classRef) {
        // Every overload reads ExprPrinter.instance at call time, so it must be assigned before
        // the first dispatch call or a NullPointerException follows.
        ExprPrinter.instance.printType(classRef);
    }
    public static final void dispatch(final BinaryOperator binaryOp) {
        ExprPrinter.instance.printBinaryOperator(binaryOp);
    }
    public static final void dispatch(final Expr2 expr) {
        ExprPrinter.instance.printExpression(expr);
    }
    public static final void dispatch(final Operation operation) {
        ExprPrinter.instance.printInvokeExpr(operation);
    }
    public static final void dispatch(final Expr3 expr) {
        ExprPrinter.instance.printValue(expr);
    }
    public static final void dispatch(final PositionTag tag) {
        ExprPrinter.instance.printSourceInfo(tag);
    }
    public static final void dispatch(final Stmt3 mapper) {
        ExprPrinter.instance.printStatement(mapper);
    }
    public static final void dispatch(final Method method) {
        ExprPrinter.instance.printMethodBody(method);
    }
    public static final void dispatch(final ClassDecl wrapper) {
        ExprPrinter.instance.printClassMethods(wrapper);
    }
    public static final void dispatch(final Program program) {
        ExprPrinter.instance.printProgram(program);
    }
}
