/*
 * Converts Soot Jimple classes, methods, statements, values and types into this package's
 * intermediate nodes, all through one shared instance. translateClass installs a fresh call graph
 * and the class name, then folds over the class's methods with MethodEntryBuilder. translateMethod
 * marks the current method, gathers its traps and units, and folds them with UnitFoldStep. While
 * those fields are set, toInvokeIr adds same-class call edges and keeps the graph acyclic, so
 * translateClass can order the methods topologically afterwards. The value, expression and type
 * converters recurse into one another and throw scala.MatchError on Jimple forms they do not list.
 */
package com.dalrinex.javafinch.expr;

import com.dalrinex.javafinch.core.Logger;
import com.dalrinex.javafinch.expr.types.ArrayIrType;
import com.dalrinex.javafinch.expr.types.BooleanTypeIr;
import com.dalrinex.javafinch.expr.types.ByteTypeIr;
import com.dalrinex.javafinch.expr.types.CharTypeIr;
import com.dalrinex.javafinch.expr.types.DoubleTypeIr;
import com.dalrinex.javafinch.expr.types.FloatTypeIr;
import com.dalrinex.javafinch.expr.types.IntTypeIr;
import com.dalrinex.javafinch.expr.types.ClassRef;
import com.dalrinex.javafinch.expr.types.LongTypeIr;
import com.dalrinex.javafinch.expr.types.NamedType;
import com.dalrinex.javafinch.expr.types.NoType;
import com.dalrinex.javafinch.expr.types.NullTypeIr;
import com.dalrinex.javafinch.expr.types.ShortTypeIr;

import org.jgrapht.alg.DijkstraShortestPath;
import org.jgrapht.graph.DefaultEdge;
import org.jgrapht.graph.SimpleDirectedGraph;
import org.jgrapht.traverse.TopologicalOrderIterator;

import scala.MatchError;
import scala.None$;
import scala.Option$;
import scala.Predef$;
import scala.ScalaObject;
import scala.Some;
import scala.Tuple2;
import scala.Tuple4;
import scala.collection.JavaConversions$;
import scala.collection.LinearSeqOptimized;
import scala.collection.MapLike;
import scala.collection.TraversableLike;
import scala.collection.TraversableOnce;
import scala.collection.immutable.List;
import scala.collection.immutable.List$;
import scala.collection.immutable.Map;
import scala.collection.immutable.Nil$;
import scala.collection.mutable.Buffer$;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

import soot.ArrayType;
import soot.BooleanType;
import soot.ByteType;
import soot.CharType;
import soot.DoubleType;
import soot.FloatType;
import soot.IntType;
import soot.LongType;
import soot.NullType;
import soot.RefType;
import soot.ShortType;
import soot.SootClass;
import soot.SootMethod;
import soot.SootMethodRef;
import soot.Type;
import soot.Unit;
import soot.Value;
import soot.jimple.ClassConstant;
import soot.jimple.DoubleConstant;
import soot.jimple.Expr;
import soot.jimple.FloatConstant;
import soot.jimple.IntConstant;
import soot.jimple.InvokeExpr;
import soot.jimple.LongConstant;
import soot.jimple.NullConstant;
import soot.jimple.ParameterRef;
import soot.jimple.StaticFieldRef;
import soot.jimple.Stmt;
import soot.jimple.StringConstant;
import soot.jimple.ThisRef;
import soot.jimple.internal.JAddExpr;
import soot.jimple.internal.JAndExpr;
import soot.jimple.internal.JArrayRef;
import soot.jimple.internal.JAssignStmt;
import soot.jimple.internal.JCastExpr;
import soot.jimple.internal.JCaughtExceptionRef;
import soot.jimple.internal.JCmpExpr;
import soot.jimple.internal.JCmpgExpr;
import soot.jimple.internal.JCmplExpr;
import soot.jimple.internal.JDivExpr;
import soot.jimple.internal.JEnterMonitorStmt;
import soot.jimple.internal.JEqExpr;
import soot.jimple.internal.JExitMonitorStmt;
import soot.jimple.internal.JGeExpr;
import soot.jimple.internal.JGotoStmt;
import soot.jimple.internal.JGtExpr;
import soot.jimple.internal.JIdentityStmt;
import soot.jimple.internal.JIfStmt;
import soot.jimple.internal.JInstanceFieldRef;
import soot.jimple.internal.JInstanceOfExpr;
import soot.jimple.internal.JInterfaceInvokeExpr;
import soot.jimple.internal.JInvokeStmt;
import soot.jimple.internal.JLeExpr;
import soot.jimple.internal.JLengthExpr;
import soot.jimple.internal.JLookupSwitchStmt;
import soot.jimple.internal.JLtExpr;
import soot.jimple.internal.JMulExpr;
import soot.jimple.internal.JNeExpr;
import soot.jimple.internal.JNegExpr;
import soot.jimple.internal.JNewArrayExpr;
import soot.jimple.internal.JNewExpr;
import soot.jimple.internal.JNewMultiArrayExpr;
import soot.jimple.internal.JNopStmt;
import soot.jimple.internal.JOrExpr;
import soot.jimple.internal.JRemExpr;
import soot.jimple.internal.JReturnStmt;
import soot.jimple.internal.JReturnVoidStmt;
import soot.jimple.internal.JShlExpr;
import soot.jimple.internal.JShrExpr;
import soot.jimple.internal.JSpecialInvokeExpr;
import soot.jimple.internal.JStaticInvokeExpr;
import soot.jimple.internal.JSubExpr;
import soot.jimple.internal.JTableSwitchStmt;
import soot.jimple.internal.JThrowStmt;
import soot.jimple.internal.JUshrExpr;
import soot.jimple.internal.JVirtualInvokeExpr;
import soot.jimple.internal.JXorExpr;
import soot.jimple.internal.JimpleLocal;
import soot.tagkit.Host;
import soot.tagkit.LineNumberTag;
import soot.tagkit.SourceFileTag;
import soot.tagkit.SourceLnNamePosTag;

/**
 * Singleton whose mutable fields carry per-class and per-method context from one call to the next,
 * so one class translation has to finish before another starts.
 */
public final class JimpleTranslator implements ScalaObject {
    /**
     * Set by the private constructor, which the static initializer runs once when the class
     * initializes.
     */
    public static JimpleTranslator instance;
    /**
     * Logger named "IL"; translateClass logs a TransformLabel for each class through it.
     */
    private final Logger ilLabel;
    /**
     * Shared position used when a unit has neither source-position tag, and for the ReturnVoid
     * that stands in for a method with no instructions.
     */
    private final PositionTag dummyLocation;
    /**
     * Non-null only while translateClass runs; its vertices are method signatures, and each edge
     * runs from a caller to a callee declared in the same class.
     */
    private SimpleDirectedGraph callGraph;
    /**
     * Signature of the method being translated; translateMethod sets it first and resets it to
     * null at the end, and toInvokeIr uses it as the source of each edge.
     */
    private MethodSig currentMethod;
    /**
     * Name of the class being translated; toInvokeIr compares each callee's declaring class
     * against it.
     */
    private String currentClassName;

    public Logger getIlLabel() {
        return ilLabel;
    }

    public PositionTag getDummyLocation() {
        return dummyLocation;
    }

    public SimpleDirectedGraph getCallGraph() {
        return callGraph;
    }

    public void setCallGraph(SimpleDirectedGraph object) {
        this.callGraph = object;
    }

    public MethodSig getCurrentMethod() {
        return currentMethod;
    }

    public void setCurrentMethod(MethodSig object) {
        this.currentMethod = object;
    }

    public String getCurrentClassName() {
        return currentClassName;
    }

    public void setCurrentClassName(String string) {
        this.currentClassName = string;
    }

    /**
     * Builds the signature from the declaring class name, the method name and the parameter types,
     * each mapped by ParameterTypeConverter over a Scala view of the Java list; translateMethod
     * uses this overload for the method being translated.
     */
    public MethodSig toMethodSignature(SootMethod method) {
        TraversableOnce paramTypes = (TraversableOnce)((TraversableLike)JavaConversions$.MODULE$.asScalaBuffer(method.getParameterTypes())).map(new ParameterTypeConverter(), Buffer$.MODULE$.canBuildFrom());
        return new MethodSig(method.getDeclaringClass().getName(), method.getName(), paramTypes.toList());
    }

    /**
     * Same signature shape for a call site's method reference, with parameter types mapped by
     * TypeConverter; toInvokeIr uses it for every callee.
     */
    public MethodSig toMethodSignature(SootMethodRef method) {
        List parameterTypes = ((TraversableOnce)((TraversableLike)JavaConversions$.MODULE$.asScalaBuffer(method.parameterTypes())).map(new TypeConverter(), Buffer$.MODULE$.canBuildFrom())).toList();
        return new MethodSig(method.declaringClass().getName(), method.name(), parameterTypes);
    }

    /**
     * Maps each Soot primitive to its singleton IR type, a class type to a NamedType holding the
     * class name, and an array type to an ArrayIrType over its converted element type.
     */
    public ClassRef toType(Type type) {
        Type type0 = type;
        final ClassRef toTypeIr;

        if (type0 instanceof IntType) {
            toTypeIr = IntTypeIr.instance;
        } else if (type0 instanceof FloatType) {
            toTypeIr = FloatTypeIr.instance;
        } else if (type0 instanceof LongType) {
            toTypeIr = LongTypeIr.instance;
        } else if (type0 instanceof DoubleType) {
            toTypeIr = DoubleTypeIr.instance;
        } else if (type0 instanceof NullType) {
            toTypeIr = NullTypeIr.instance;
        } else if (type0 instanceof CharType) {
            toTypeIr = CharTypeIr.instance;
        } else if (type0 instanceof BooleanType) {
            toTypeIr = BooleanTypeIr.instance;
        } else if (type0 instanceof ByteType) {
            toTypeIr = ByteTypeIr.instance;
        } else if (type0 instanceof ShortType) {
            toTypeIr = ShortTypeIr.instance;
        } else if (type0 instanceof RefType) {
            final String className = ((RefType) type0).getClassName();
            toTypeIr = new NamedType(className);
        } else if (type0 instanceof ArrayType) {
            final ArrayType arrayType0 = (ArrayType) type0;
            // For int[][] the base type is int and numDimensions is 2, giving
            // ArrayIrType(IntTypeIr.instance, 2).
            final ClassRef underlying = toType(arrayType0.baseType);
            final int dimensions = arrayType0.numDimensions;
            toTypeIr = new ArrayIrType(underlying, dimensions);
        } else {
            // Reached for any Soot type not tested above, for example void as a method's return
            // type.
            toTypeIr = NoType.instance;
        }
        return toTypeIr;
    }

    /**
     * Builds a StaticInvoke, VirtualInvoke, SpecialInvokeExpr or InterfaceInvokeExpr holding the
     * callee signature, the converted arguments and the converted return type; the three instance
     * kinds also convert the receiver through toValueIr. It can also add an edge, so callGraph
     * must be non-null whenever a same-class call other than a self-call is reached, as it is
     * during translateClass.
     */
    public Operation toInvokeIr(InvokeExpr invoke) {
        InvokeExpr invokeExpr = invoke;
        final Operation toInvokeIr;

        // Each branch records a call-graph edge from the current method to a callee of the same class,
        // unless the edge would close a cycle.
        if (invokeExpr instanceof JStaticInvokeExpr) {
            // Arguments go through StaticArgConverter; each invoke kind has its own converter
            // class.
            final JStaticInvokeExpr staticInvoke = (JStaticInvokeExpr) invokeExpr;
            final java.util.List args = staticInvoke.getArgs();
            final List converted = ((TraversableOnce)((TraversableLike)JavaConversions$.MODULE$.asScalaBuffer(args)).map(new StaticArgConverter(), Buffer$.MODULE$.canBuildFrom())).toList();
            final ClassRef retType = this.toType(staticInvoke.getType());
            final MethodSig callee = this.toMethodSignature(staticInvoke.getMethodRef());
            // The graph check uses the resolved method's declaring class, while the node built
            // below takes the class from the method reference.
            final String declaringClassName = staticInvoke.getMethod().getDeclaringClass().getName();
            final MethodSig currentSig = getCurrentMethod();
            final MethodSig calleeSig = callee;
            // Nested tests: self-calls are skipped because SimpleDirectedGraph does not allow
            // loops; only callees declared in the current class count; if both ends are already
            // vertices, the edge is added only when Dijkstra finds no path from callee back to
            // caller, reported as POSITIVE_INFINITY. Example: with A to B recorded, a call from B
            // to A finds the path A to B and is not recorded.
            if (currentSig == null ? calleeSig != null : !currentSig.equals(calleeSig))
                if (declaringClassName == null ? getCurrentClassName() == null : declaringClassName.equals(getCurrentClassName()))
                    if (getCallGraph().containsVertex(getCurrentMethod()) && getCallGraph().containsVertex(callee))
                        if (new DijkstraShortestPath(getCallGraph(), callee, getCurrentMethod()).getPathLength()==Double.POSITIVE_INFINITY) {
                        // addVertex leaves an existing vertex alone, so re-adding both ends before
                        // addEdge does nothing harmful.
                        getCallGraph().addVertex(getCurrentMethod());
                        getCallGraph().addVertex(callee);
                        getCallGraph().addEdge(getCurrentMethod(), callee);
                    } else {
                        // A path back exists, so the edge would form a cycle and nothing is
                        // recorded.
                        BoxedUnit unit = BoxedUnit.UNIT;
                    }
                else {
                    // At least one end is missing from the graph; a fresh vertex has no path to or
                    // from anything, so this edge cannot form a cycle.
                    getCallGraph().addVertex(getCurrentMethod());
                    getCallGraph().addVertex(callee);
                    getCallGraph().addEdge(getCurrentMethod(), callee);
                }
            else {
                // Callee belongs to another class, so the graph is left unchanged.
                BoxedUnit unit = BoxedUnit.UNIT;
            } else {
                // Self-call: no edge is recorded.
                BoxedUnit unit = BoxedUnit.UNIT;
            }

            // The owner passed to StaticInvoke is the class name from the method reference.
            toInvokeIr = new StaticInvoke(staticInvoke.getMethodRef().declaringClass().getName(), callee, converted, retType);
        }
        else if (invokeExpr instanceof JVirtualInvokeExpr) {
            // The instance-call branches repeat the static branch's graph bookkeeping, after first
            // converting the receiver with toValueIr.
            final JVirtualInvokeExpr virtualInvoke = (JVirtualInvokeExpr) invokeExpr;
            final Expr3 base = toValueIr(virtualInvoke.getBase());
            final java.util.List args = virtualInvoke.getArgs();
            final List converted = ((TraversableOnce)((TraversableLike)JavaConversions$.MODULE$.asScalaBuffer(args)).map(new VirtualArgConverter(), Buffer$.MODULE$.canBuildFrom())).toList();
            final ClassRef retType = this.toType(virtualInvoke.getType());
            final MethodSig callee = this.toMethodSignature(virtualInvoke.getMethodRef());
            final String declaringClassName = virtualInvoke.getMethod().getDeclaringClass().getName();
            final MethodSig currentSig = getCurrentMethod();
            final MethodSig calleeSig = callee;
            if (currentSig == null ? calleeSig != null : !currentSig.equals(calleeSig))
                if (declaringClassName == null ? getCurrentClassName() == null : declaringClassName.equals(getCurrentClassName()))
                    if (getCallGraph().containsVertex(getCurrentMethod()) && getCallGraph().containsVertex(callee))
                        if (new DijkstraShortestPath(getCallGraph(), callee, getCurrentMethod()).getPathLength()==Double.POSITIVE_INFINITY) {
                        getCallGraph().addVertex(getCurrentMethod());
                        getCallGraph().addVertex(callee);
                        getCallGraph().addEdge(getCurrentMethod(), callee);
                    } else {
                        BoxedUnit unit = BoxedUnit.UNIT;
                    }
                else {
                    getCallGraph().addVertex(getCurrentMethod());
                    getCallGraph().addVertex(callee);
                    getCallGraph().addEdge(getCurrentMethod(), callee);
                }
            else {
                BoxedUnit unit = BoxedUnit.UNIT;
            } else {
                BoxedUnit unit = BoxedUnit.UNIT;
            }

            // VirtualInvoke holds the converted receiver where StaticInvoke holds a class name.
            toInvokeIr = new VirtualInvoke(base, callee, converted, retType);
        }
        else if (invokeExpr instanceof JSpecialInvokeExpr) {
            // Jimple special invokes cover constructor, private-method and superclass calls; they
            // become SpecialInvokeExpr with the converted receiver.
            final JSpecialInvokeExpr specialInvoke = (JSpecialInvokeExpr) invokeExpr;
            final Expr3 base = toValueIr(specialInvoke.getBase());
            final java.util.List args = specialInvoke.getArgs();
            final List converted = ((TraversableOnce)((TraversableLike)JavaConversions$.MODULE$.asScalaBuffer(args)).map(new SpecialArgConverter(), Buffer$.MODULE$.canBuildFrom())).toList();
            final ClassRef retType = this.toType(specialInvoke.getType());
            final MethodSig callee = this.toMethodSignature(specialInvoke.getMethodRef());
            final String declaringClassName = specialInvoke.getMethod().getDeclaringClass().getName();
            final MethodSig currentSig = getCurrentMethod();
            final MethodSig calleeSig = callee;
            if (currentSig == null ? calleeSig != null : !currentSig.equals(calleeSig))
                if (declaringClassName == null ? getCurrentClassName() == null : declaringClassName.equals(getCurrentClassName()))
                    if (getCallGraph().containsVertex(getCurrentMethod()) && getCallGraph().containsVertex(callee))
                        if (new DijkstraShortestPath(getCallGraph(), callee, getCurrentMethod()).getPathLength()==Double.POSITIVE_INFINITY) {
                        getCallGraph().addVertex(getCurrentMethod());
                        getCallGraph().addVertex(callee);
                        getCallGraph().addEdge(getCurrentMethod(), callee);
                    } else {
                        BoxedUnit unit = BoxedUnit.UNIT;
                    }
                else {
                    getCallGraph().addVertex(getCurrentMethod());
                    getCallGraph().addVertex(callee);
                    getCallGraph().addEdge(getCurrentMethod(), callee);
                }
            else {
                BoxedUnit unit = BoxedUnit.UNIT;
            } else {
                BoxedUnit unit = BoxedUnit.UNIT;
            }

            toInvokeIr = new SpecialInvokeExpr(base, callee, converted, retType);
        }
        else if (invokeExpr instanceof JInterfaceInvokeExpr) {
            // Interface calls follow the virtual branch but build InterfaceInvokeExpr and use
            // InterfaceArgConverter.
            final JInterfaceInvokeExpr interfaceInvoke = (JInterfaceInvokeExpr) invokeExpr;
            final Expr3 base = toValueIr(interfaceInvoke.getBase());
            final java.util.List args = interfaceInvoke.getArgs();
            final List converted = ((TraversableOnce)((TraversableLike)JavaConversions$.MODULE$.asScalaBuffer(args)).map(new InterfaceArgConverter(), Buffer$.MODULE$.canBuildFrom())).toList();
            final ClassRef retType = this.toType(interfaceInvoke.getType());
            final MethodSig callee = this.toMethodSignature(interfaceInvoke.getMethodRef());
            final String declaringClassName = interfaceInvoke.getMethod().getDeclaringClass().getName();
            final MethodSig currentSig = getCurrentMethod();
            final MethodSig calleeSig = callee;
            if (currentSig == null ? calleeSig != null : !currentSig.equals(calleeSig))
                if (declaringClassName == null ? getCurrentClassName() == null : declaringClassName.equals(getCurrentClassName()))
                    if (getCallGraph().containsVertex(getCurrentMethod()) && getCallGraph().containsVertex(callee))
                        if (new DijkstraShortestPath(getCallGraph(), callee, getCurrentMethod()).getPathLength()==Double.POSITIVE_INFINITY) {
                        getCallGraph().addVertex(getCurrentMethod());
                        getCallGraph().addVertex(callee);
                        getCallGraph().addEdge(getCurrentMethod(), callee);
                    } else {
                        BoxedUnit unit = BoxedUnit.UNIT;
                    }
                else {
                    getCallGraph().addVertex(getCurrentMethod());
                    getCallGraph().addVertex(callee);
                    getCallGraph().addEdge(getCurrentMethod(), callee);
                }
            else {
                BoxedUnit unit = BoxedUnit.UNIT;
            } else {
                BoxedUnit unit = BoxedUnit.UNIT;
            }

            toInvokeIr = new InterfaceInvokeExpr(base, callee, converted, retType);
        }
        else {
            // Any other InvokeExpr subtype is not supported and raises scala.MatchError.
            throw new MatchError(invokeExpr);
        }

        return toInvokeIr;
    }

    /**
     * Translates a non-invoke Jimple expression into an Expr2. Binary forms convert both operands
     * with toValueIr and pair them with a singleton operator in Jimple's operand order. Invoke
     * expressions are not handled here and throw MatchError, so toStmtNode sends calls to
     * toInvokeIr instead.
     */
    public Expr2 toExprIr(Expr expr) {
        Expr expr1 = expr;
        final Expr2 toExprIr;

        if (expr1 instanceof JNewExpr) {
            final JNewExpr newExpr = (JNewExpr) expr1;
            final ClassRef type = toType(newExpr.getType());
            // The type of a new-expression is the class being allocated, which toType turns into a
            // NamedType.
            toExprIr = new NewExpr(type);
        }
        else if (expr1 instanceof JNewArrayExpr) {
            final JNewArrayExpr newArrayExpr = (JNewArrayExpr) expr1;
            final ClassRef baseType = toType(newArrayExpr.getBaseType());
            final Expr3 size = toValueIr(newArrayExpr.getSize());
            // For new int[n], baseType is int and size is the converted n.
            toExprIr = new NewArrayExpr(baseType, size);
        }
        else if (expr1 instanceof JNewMultiArrayExpr) {
            final JNewMultiArrayExpr newMultiArrayExpr = (JNewMultiArrayExpr) expr1;
            final java.util.List sizes = newMultiArrayExpr.getSizes();
            // Each dimension size is mapped by MultiArraySizeConverter, in the order Jimple lists
            // them.
            final List sizesIr = ((List)((TraversableLike)JavaConversions$.MODULE$.asScalaBuffer(sizes).toList()).map(new MultiArraySizeConverter(), List$.MODULE$.canBuildFrom()));
            // Here the base type is itself an array type, so toType yields an ArrayIrType.
            ClassRef baseType = toType(newMultiArrayExpr.getBaseType());
            toExprIr = new NewMultiArrayExpr(baseType, sizesIr);
        }
        else if (expr1 instanceof JGtExpr) {
            final JGtExpr gtExpr = (JGtExpr) expr1;
            final Expr3 op1 = toValueIr(gtExpr.getOp1());
            final Expr3 op2 = toValueIr(gtExpr.getOp2());
            // For i > 0, op1 is the Var for local i and op2 is IntegerConNode 0.
            toExprIr = new BinaryOpExpr(GtOperator.instance, op1, op2);
        }
        else if (expr1 instanceof JAddExpr) {
            final JAddExpr addExpr = (JAddExpr) expr1;
            final Expr3 op1 = toValueIr(addExpr.getOp1());
            final Expr3 op2 = toValueIr(addExpr.getOp2());
            toExprIr = new BinaryOpExpr(AddOp.instance, op1, op2);
        }
        else if (expr1 instanceof JSubExpr) {
            final JSubExpr subExpr = (JSubExpr) expr1;
            final Expr3 op1 = toValueIr(subExpr.getOp1());
            final Expr3 op2 = toValueIr(subExpr.getOp2());
            toExprIr = new BinaryOpExpr(SubOperator.INSTANCE, op1, op2);
        }
        else if (expr1 instanceof JLtExpr) {
            final JLtExpr ltExpr = (JLtExpr) expr1;
            final Expr3 op1 = toValueIr(ltExpr.getOp1());
            final Expr3 op2 = toValueIr(ltExpr.getOp2());
            toExprIr = new BinaryOpExpr(Lt.instance, op1, op2);
        }
        else if (expr1 instanceof JAndExpr) {
            final JAndExpr andExpr = (JAndExpr) expr1;
            final Expr3 op1 = toValueIr(andExpr.getOp1());
            final Expr3 op2 = toValueIr(andExpr.getOp2());
            toExprIr = new BinaryOpExpr(AndOp.INSTANCE, op1, op2);
        }
        else if (expr1 instanceof JCmpExpr) {
            final JCmpExpr cmpExpr = (JCmpExpr) expr1;
            final Expr3 op1 = toValueIr(cmpExpr.getOp1());
            final Expr3 op2 = toValueIr(cmpExpr.getOp2());
            // Long comparison, whose result is -1, 0 or 1.
            toExprIr = new BinaryOpExpr(CmpOp.instance, op1, op2);
        }
        else if (expr1 instanceof JCmpgExpr) {
            final JCmpgExpr cmpgExpr = (JCmpgExpr) expr1;
            final Expr3 op1 = toValueIr(cmpgExpr.getOp1());
            final Expr3 op2 = toValueIr(cmpgExpr.getOp2());
            // cmpg and cmpl differ only in the result when an operand is NaN, 1 versus -1, so each
            // keeps its own operator.
            toExprIr = new BinaryOpExpr(CmpgOp.instance, op1, op2);
        }
        else if (expr1 instanceof JCmplExpr) {
            final JCmplExpr cmplExpr = (JCmplExpr) expr1;
            final Expr3 op1 = toValueIr(cmplExpr.getOp1());
            final Expr3 op2 = toValueIr(cmplExpr.getOp2());
            toExprIr = new BinaryOpExpr(CmplOp.instance, op1, op2);
        }
        else if (expr1 instanceof JDivExpr) {
            final JDivExpr divExpr = (JDivExpr) expr1;
            final Expr3 op1 = toValueIr(divExpr.getOp1());
            final Expr3 op2 = toValueIr(divExpr.getOp2());
            toExprIr = new BinaryOpExpr(DivOp.instance, op1, op2);
        }
        else if (expr1 instanceof JEqExpr) {
            final JEqExpr eqExpr = (JEqExpr) expr1;
            final Expr3 op1 = toValueIr(eqExpr.getOp1());
            final Expr3 op2 = toValueIr(eqExpr.getOp2());
            toExprIr = new BinaryOpExpr(EqOperator.instance, op1, op2);
        }
        else if (expr1 instanceof JGeExpr) {
            final JGeExpr geExpr = (JGeExpr) expr1;
            final Expr3 op1 = toValueIr(geExpr.getOp1());
            final Expr3 op2 = toValueIr(geExpr.getOp2());
            toExprIr = new BinaryOpExpr(GeOperator.instance, op1, op2);
        }
        else if (expr1 instanceof JLeExpr) {
            final JLeExpr leExpr = (JLeExpr) expr1;
            final Expr3 op1 = toValueIr(leExpr.getOp1());
            final Expr3 op2 = toValueIr(leExpr.getOp2());
            toExprIr = new BinaryOpExpr(LessEq.instance, op1, op2);
        }
        else if (expr1 instanceof JMulExpr) {
            final JMulExpr mulExpr = (JMulExpr) expr1;
            final Expr3 op1 = toValueIr(mulExpr.getOp1());
            final Expr3 op2 = toValueIr(mulExpr.getOp2());
            toExprIr = new BinaryOpExpr(Mul.instance, op1, op2);
        }
        else if (expr1 instanceof JNeExpr) {
            final JNeExpr neExpr = (JNeExpr) expr1;
            final Expr3 op1 = toValueIr(neExpr.getOp1());
            final Expr3 op2 = toValueIr(neExpr.getOp2());
            toExprIr = new BinaryOpExpr(NeOp.instance, op1, op2);
        }
        else if (expr1 instanceof JOrExpr) {
            final JOrExpr orExpr = (JOrExpr) expr1;
            final Expr3 op1 = toValueIr(orExpr.getOp1());
            final Expr3 op2 = toValueIr(orExpr.getOp2());
            toExprIr = new BinaryOpExpr(OrOp.instance, op1, op2);
        }
        else if (expr1 instanceof JRemExpr) {
            final JRemExpr remExpr = (JRemExpr) expr1;
            final Expr3 op1 = toValueIr(remExpr.getOp1());
            final Expr3 op2 = toValueIr(remExpr.getOp2());
            toExprIr = new BinaryOpExpr(Rem.instance, op1, op2);
        }
        else if (expr1 instanceof JShlExpr) {
            final JShlExpr shlExpr = (JShlExpr) expr1;
            final Expr3 op1 = toValueIr(shlExpr.getOp1());
            final Expr3 op2 = toValueIr(shlExpr.getOp2());
            toExprIr = new BinaryOpExpr(Shl.instance, op1, op2);
        }
        else if (expr1 instanceof JShrExpr) {
            final JShrExpr shrExpr = (JShrExpr) expr1;
            final Expr3 op1 = toValueIr(shrExpr.getOp1());
            final Expr3 op2 = toValueIr(shrExpr.getOp2());
            toExprIr = new BinaryOpExpr(Shr.instance, op1, op2);
        }
        else if (expr1 instanceof JUshrExpr) {
            final JUshrExpr ushrExpr = (JUshrExpr) expr1;
            final Expr3 op1 = toValueIr(ushrExpr.getOp1());
            final Expr3 op2 = toValueIr(ushrExpr.getOp2());
            // Unsigned right shift has its own operator, kept apart from the signed Shr above.
            toExprIr = new BinaryOpExpr(UshrOperator.INSTANCE, op1, op2);
        }
        else if (expr1 instanceof JXorExpr) {
            final JXorExpr xorExpr = (JXorExpr) expr1;
            final Expr3 op1 = toValueIr(xorExpr.getOp1());
            final Expr3 op2 = toValueIr(xorExpr.getOp2());
            toExprIr = new BinaryOpExpr(XorOp.INSTANCE, op1, op2);
        }
        else if (expr1 instanceof JInstanceOfExpr) {
            final JInstanceOfExpr instanceOfExpr = (JInstanceOfExpr) expr1;
            final Expr3 op = toValueIr(instanceOfExpr.getOp());
            final ClassRef checkTy = toType(instanceOfExpr.getCheckType());
            // The check type goes through toType, so a test against an array type yields
            // ArrayIrType.
            toExprIr = new InstanceOfExpr(op, checkTy);
        }
        else if (expr1 instanceof JCastExpr) {
            final JCastExpr castExpr = (JCastExpr) expr1;
            final ClassRef ty = toType(castExpr.getCastType());
            final Expr3 op = toValueIr(castExpr.getOp());
            // CastExpr takes the target type first and the operand second, the reverse of
            // InstanceOfExpr's argument order.
            toExprIr = new CastExpr(ty, op);
        }
        else if (expr1 instanceof JLengthExpr) {
            final JLengthExpr lengthExpr = (JLengthExpr) expr1;
            final Expr3 op = toValueIr(lengthExpr.getOp());
            toExprIr = new LengthExpr(op);
        }
        else if (expr1 instanceof JNegExpr) {
            final JNegExpr negExpr = (JNegExpr) expr1;
            final Expr3 op = toValueIr(negExpr.getOp());
            toExprIr = new NegExpr(op);
        }
        else {
            // Unlisted expressions, including every invoke form, throw scala.MatchError.
            throw new MatchError(expr1);
        }

        return toExprIr;
    }

    /**
     * Translates any Jimple value. Constants become literal nodes, locals become Var with name and
     * converted type, references become field, parameter, this, array or caught-exception nodes,
     * and nested expressions go through toExprIr wrapped in ExpNode. Bases and indices are
     * converted recursively, so arr[i] becomes PairRef(Var arr, Var i).
     */
    public Expr3 toValueIr(Value v) {
        Value value = v;
        final Expr3 toValueIr;

        if (value instanceof IntConstant) {
            final int intValue = ((IntConstant) value).value;
            // Soot uses IntConstant for boolean, byte, short and char constants too, so all of
            // these become IntegerConNode.
            toValueIr = new IntegerConNode(intValue);
        }
        else if (value instanceof FloatConstant) {
            final float floatValue = ((FloatConstant) value).value;
            toValueIr = new FloatConstant2(floatValue);
        }
        else if (value instanceof DoubleConstant) {
            final double doubleValue = ((DoubleConstant) value).value;
            toValueIr = new DoubleCon(doubleValue);
        }
        else if (value instanceof LongConstant) {
            final long longValue = ((LongConstant) value).value;
            toValueIr = new LongCon(longValue);
        }
        else if (value instanceof StringConstant) {
            final String stringValue = ((StringConstant) value).value;
            toValueIr = new StringConst(stringValue);
        }
        else if (value instanceof ClassConstant) {
            final String classValue = ((ClassConstant) value).value;
            toValueIr = new ClassConExpr(classValue);
        }
        else if (value instanceof NullConstant) {
            // Every null constant maps to the same shared node.
            toValueIr = NullConOp.instance;
        }
        else if (value instanceof Expr) {
            // Tested after the constants, which are not Expr instances; an invoke expression
            // arriving here fails inside toExprIr.
            Expr expr = (Expr)value;
            Expr2 expr2 = toExprIr(expr);
            toValueIr = new ExpNode(expr2);
        }
        else if (value instanceof JimpleLocal) {
            final JimpleLocal jimpleLocal = (JimpleLocal) value;
            final String name = jimpleLocal.getName();
            final ClassRef ty = toType(jimpleLocal.getType());
            // A local is represented only by its name and converted type; no declaration is looked
            // up.
            toValueIr = new Var(name, ty);
        }
        else if (value instanceof StaticFieldRef) {
            final StaticFieldRef staticFieldRef = (StaticFieldRef) value;
            final String className = staticFieldRef.getFieldRef().declaringClass().getName();
            final String fieldName = staticFieldRef.getFieldRef().name();
            final ClassRef ty = toType(staticFieldRef.getType());
            // The owning class is the declaring class of the field reference.
            toValueIr = new StaticFieldRef2(className, fieldName, ty);
        }
        else if (value instanceof ParameterRef) {
            final ParameterRef parameterRef = (ParameterRef) value;
            final ClassRef ty = toType(parameterRef.getType());
            final int paramNum = parameterRef.getIndex();
            // Soot numbers parameters from 0 without counting this, so @parameter0 gives paramNum
            // 0.
            toValueIr = new ParamRefOp(ty, paramNum);
        }
        else if (value instanceof ThisRef) {
            final ThisRef thisRef = (ThisRef) value;
            final ClassRef ty = toType(thisRef.getType());
            toValueIr = new ThisRef2(ty);
        }
        else if (value instanceof JInstanceFieldRef) {
            final JInstanceFieldRef instanceFieldRef = (JInstanceFieldRef) value;
            final Expr3 base= toValueIr(instanceFieldRef.getBase());
            final String className = instanceFieldRef.getFieldRef().declaringClass().getName();
            final String fieldName = instanceFieldRef.getFieldRef().name();
            final ClassRef ty= toType(instanceFieldRef.getType());
            toValueIr = new InstanceFieldRefNode(base, className, fieldName, ty);
        }
        else if (value instanceof JArrayRef) {
            final JArrayRef arrayRef = (JArrayRef) value;
            final Expr3 base = toValueIr(arrayRef.getBase());
            final Expr3 index = toValueIr(arrayRef.getIndex());
            toValueIr = new PairRef(base, index);
        }
        else if (value instanceof JCaughtExceptionRef) {
            // A caught-exception reference carries no data, so one shared node stands for all of
            // them.
            toValueIr = CaughtExceptionRef.instance;
        }
        else {
            throw new MatchError(value);
        }

        return toValueIr;
    }

    public PositionTag makeLocation(SourceLnNamePosTag tag, LineNumberTag lNumTag, String className, String methodName, String fileName) {
        if (tag == null)
            if (lNumTag == null) {
                return getDummyLocation();
            } else {
                return new PositionTag(fileName, lNumTag.getLineNumber(), 0, 0, 0, className, methodName, PositionTagCompanion.instance.defaultName());
            }
        else {
            return new PositionTag(fileName, tag.startLn(), tag.endLn(), tag.startPos(), tag.endPos(), className, methodName, PositionTagCompanion.instance.defaultName());
        }
    }

    public PositionTag makeLocation(Host host, String className, String methodName, String fileName) {
        // Tags are looked up by the names "SourceLnPosTag" and "LineNumberTag"; a missing tag
        // comes back null and falls through to the next choice.
        return makeLocation((SourceLnNamePosTag) host.getTag("SourceLnPosTag"),
                (LineNumberTag) host.getTag("LineNumberTag"),
                className, methodName, fileName);
    }

    /**
     * Translates one unit into a Stmt2 wrapped in a Stmt3 numbered with index, positioned from the
     * unit's tags. traps is attached only to calls and throws. Jump and switch targets come from
     * StmtRewriter.fromUnit, and those for which isLabel holds are the ones remapBranchTargets can
     * replace through its cache.
     */
    public Stmt3 toStmtNode(Unit unit, int index, List traps, String className, String methodName, String fileName) {
        final PositionTag locationTag = makeLocation((Unit)unit, className, methodName, fileName);
        final Unit s = unit;
        final Stmt2 translated;

        if (s instanceof JAssignStmt) {
            final JAssignStmt assignStmt = (JAssignStmt) s;
            // An assignment whose right side is a call becomes an InvokeNode with the left side as
            // a Some target, because toValueIr cannot translate invoke expressions.
            if (assignStmt.containsInvokeExpr()) {
                final Value value = assignStmt.leftBox.getValue();
                final Some target = new Some(this.toValueIr(value));
                final InvokeExpr invokeExpr = assignStmt.getInvokeExpr();
                final Operation callee = this.toInvokeIr(invokeExpr);
                translated = new InvokeNode(target, callee, traps, locationTag);
            } else {
                // Plain assignment: both sides go through toValueIr, so a field or array store
                // appears as the target node.
                final Value value = assignStmt.leftBox.getValue();
                final Expr3 target = this.toValueIr(value);
                final Value value2 = assignStmt.rightBox.getValue();
                final Expr3 rhs = this.toValueIr(value2);
                translated = new AssignStmt(target, rhs, locationTag);
            }
        }
        else if (s instanceof JInvokeStmt) {
            final JInvokeStmt invokeStmt = (JInvokeStmt) s;
            final InvokeExpr invokeExpr = invokeStmt.getInvokeExpr();
            final Operation callee = this.toInvokeIr(invokeExpr);
            // A bare call has no result target, so None is passed.
            translated = new InvokeNode(None$.MODULE$, callee, traps, locationTag);
        }
        else if (s instanceof JReturnVoidStmt) {
            translated = new ReturnVoid(locationTag);
        }
        else if (s instanceof JReturnStmt) {
            final JReturnStmt returnStmt = (JReturnStmt) s;
            final Value value = returnStmt.getOp();
            final Expr3 op = this.toValueIr(value);
            translated = new Return(op, locationTag);
        }
        else if (s instanceof JIdentityStmt) {
            // Identity statements bind this, a parameter or a caught exception to a local; r0 :=
            // @this becomes IdentityNode(Var r0, ThisRef2).
            final JIdentityStmt identityStmt = (JIdentityStmt) s;
            final Value value = identityStmt.leftBox.getValue();
            final Expr3 expr1 = this.toValueIr(value);
            final Value value2 = identityStmt.rightBox.getValue();
            final Expr3 expr2 = this.toValueIr(value2);
            translated = new IdentityNode(expr1, expr2, locationTag);
        }
        else if (s instanceof JIfStmt) {
            final JIfStmt ifStmt = (JIfStmt) s;
            final Value value = ifStmt.getCondition();
            // An if condition is a comparison expression, so it arrives as an ExpNode around a
            // BinaryOpExpr.
            final Expr3 condition = this.toValueIr(value);
            final Stmt target = ifStmt.getTarget();
            final Stmt3 branch = StmtRewriter.INSTANCE.fromUnit(target);
            translated = new IfNode(condition, branch, locationTag);
        }
        else if (s instanceof JGotoStmt) {
            final JGotoStmt gotoStmt = (JGotoStmt) s;
            final Unit target = gotoStmt.getTarget();
            final Stmt3 label = StmtRewriter.INSTANCE.fromUnit(target);
            translated = new GotoNode(label, locationTag);
        }
        else if (s instanceof JNopStmt) {
            translated = new NopOp(locationTag);
        }
        else if (s instanceof JThrowStmt) {
            final JThrowStmt throwStmt = (JThrowStmt) s;
            final Value value = throwStmt.getOp();
            final Expr3 exception = this.toValueIr(value);
            translated = new Throw(exception, traps, locationTag);
        }
        else if (s instanceof JTableSwitchStmt) {
            final JTableSwitchStmt switchStmt = (JTableSwitchStmt) s;
            final Value value = switchStmt.getKey();
            final Expr3 key = this.toValueIr(value);
            // low and high bound the key range: for keys 3 to 5 there are three targets, one for
            // each key, and any other key goes to the default.
            final int low = switchStmt.getLowIndex();
            final int high = switchStmt.getHighIndex();
            final java.util.List targets = switchStmt.getTargets();
            // Each target unit is mapped by UnitToStmt, keeping the key order.
            final List cases = ((List)((TraversableLike)JavaConversions$.MODULE$.asScalaBuffer(targets).toList()).map(new UnitToStmt(), List$.MODULE$.canBuildFrom()));
            final Unit defaultTarget = switchStmt.getDefaultTarget();
            final Stmt3 defaultCase = StmtRewriter.INSTANCE.fromUnit(defaultTarget);
            translated = new TableSwitch(key, low, high, cases, defaultCase, locationTag);
        }
        else if (s instanceof JLookupSwitchStmt) {
            final JLookupSwitchStmt lookupSwitch = (JLookupSwitchStmt) s;
            final Value value = lookupSwitch.getKey();
            final Expr3 key = this.toValueIr(value);
            final java.util.List lookupValues = lookupSwitch.getLookupValues();
            // Keys and targets become two lists of the same length, paired by position.
            final List keys = ((List)((TraversableLike)JavaConversions$.MODULE$.asScalaBuffer(lookupValues).toList()).map(new LookupValueConverter(), List$.MODULE$.canBuildFrom()));
            final java.util.List targets = lookupSwitch.getTargets();
            final List labels = ((List)((TraversableLike)JavaConversions$.MODULE$.asScalaBuffer(targets).toList()).map(new UnitConverter(), List$.MODULE$.canBuildFrom()));
            final Unit defaultTarget = lookupSwitch.getDefaultTarget();
            final Stmt3 defaultCase = StmtRewriter.INSTANCE.fromUnit(defaultTarget);
            translated = new LookupSwitch(key, keys, labels, defaultCase, locationTag);
        }
        else if (s instanceof JEnterMonitorStmt) {
            final JEnterMonitorStmt enterMonitor = (JEnterMonitorStmt) s;
            final Value value = enterMonitor.getOp();
            // Monitor enter and exit keep only the locked value.
            final Expr3 op = this.toValueIr(value);
            translated = new EnterMonitorNode(op, locationTag);
        }
        else if (s instanceof JExitMonitorStmt) {
            final JExitMonitorStmt exitMonitor= (JExitMonitorStmt) s;
            final Value value = exitMonitor.getOp();
            final Expr3 op = this.toValueIr(value);
            translated = new ExitMonitorNode(op, locationTag);
        }
        else {
            // Unit kinds not listed throw scala.MatchError.
            throw new MatchError(s);
        }

        // The index stays next to the translated statement; remapBranchTargets compares it to spot
        // a jump to itself.
        return new Stmt3(translated, index);
    }

    /**
     * Translates one method body. It records the signature as currentMethod and adds it as a
     * vertex, so every translated method appears in the call graph even if it makes no calls.
     * TrapFolder folds the traps into a map and a list, then UnitFoldStep folds the units into a
     * statement map, an instruction list and two further parts; the statement map then resolves
     * both the instructions and the trap list. callGraph has to be set beforehand, as
     * translateClass does.
     */
    public Method translateMethod(SootMethod ms, String fileName) {
        MethodSig sig = this.toMethodSignature(ms);
        this.setCurrentMethod(sig);
        getCallGraph().addVertex(getCurrentMethod());
        LinearSeqOptimized trapsInitialValue;
        try {
            // Reading the body throws RuntimeException when Soot has no active body, as for
            // abstract or native methods; the error is printed and the method is treated as having
            // no traps.
            trapsInitialValue = ((TraversableOnce) JavaConversions$.MODULE$.asScalaIterator(ms.getActiveBody().getTraps().iterator())).toList();
        } catch (RuntimeException e) {
            Predef$.MODULE$.println(new scala.collection.mutable.StringBuilder().append("Safely ignored: ").append(e.toString()).toString());
            trapsInitialValue = Nil$.MODULE$;
        }
        // Folding starts from an empty map and an empty list; tmap is passed to UnitFoldStep and
        // tsl is remapped after the units.
        Tuple2 trapsFolded = (Tuple2) trapsInitialValue.foldLeft(new Tuple2(Predef$.MODULE$.Map().empty(), List$.MODULE$.empty()), new TrapFolder());
        if (trapsFolded != null) {
            Map tmap = (Map) trapsFolded._1();
            TraversableLike tsl = (List) trapsFolded._2();
            LinearSeqOptimized units;
            try {
                // Same fallback: a body that cannot be read gives no units, which later becomes a
                // single void return.
                units = ((TraversableOnce) JavaConversions$.MODULE$.asScalaIterator(ms.getActiveBody().getUnits().iterator())).toList();
            } catch (RuntimeException e) {
                Predef$.MODULE$.println(new scala.collection.mutable.StringBuilder().append("Safely ignored: ").append(e.toString()).toString());
                units = Nil$.MODULE$;
            }
            Tuple4 folded;
            try {
                // The accumulator holds a map, two lists and a counter that starts at 0.
                folded = (Tuple4) units.foldLeft(new Tuple4(Predef$.MODULE$.Map().empty(), List$.MODULE$.empty(),
                        List$.MODULE$.empty(), BoxesRunTime.boxToInteger(0)), new UnitFoldStep(fileName, sig, tmap));
            } catch (RuntimeException e) {
                Predef$.MODULE$.println(e.toString());
                // A failing unit fold throws away all partial results and leaves an empty
                // instruction list, so the method gets the single void return.
                folded = new Tuple4(Predef$.MODULE$.Map().empty(), Nil$.MODULE$, List$.MODULE$.empty(), BoxesRunTime.boxToInteger(0));
            }
            if (folded != null) {
                Map stmtMap = (Map) folded._1();
                TraversableLike insts = (List) folded._2();
                List emptyList = List$.MODULE$.empty();
                // A method without instructions gets a single void return
                List insts1 = ((List) ((insts == null ? emptyList == null : insts.equals(emptyList))
                        ? List$.MODULE$.apply(Predef$.MODULE$.wrapRefArray((Object[]) new Stmt3[]{new Stmt3(new ReturnVoid(getDummyLocation()), 0)}))
                        : insts).map(new MapValueResolver(stmtMap), List$.MODULE$.canBuildFrom())).reverse();
                // Traps are resolved against the same statement map as the instructions.
                List newTraps = (List) tsl.map(new IndexTupleMapper(stmtMap), List$.MODULE$.canBuildFrom());
                // Cleared so that currentMethod is non-null only while a method is being
                // translated.
                this.setCurrentMethod(null);
                // The Method's position comes from the first instruction's Stmt2 getTarget, which
                // is the dummy location for an empty body.
                return new Method(sig, ((Stmt3) ((LinearSeqOptimized) insts1).apply(0)).getInstruction().getTarget(), insts1, newTraps);
            }
            // Reached only if the fold returns null.
            throw new MatchError(folded);
        }
        throw new MatchError(trapsFolded);
    }

    /**
     * Translates a whole class. It logs the class, takes the file name from SourceFileTag or a
     * fallback from UnknownSourceThunk, and installs a fresh call graph and the class name before
     * MethodEntryBuilder folds the methods into a map. Both fields are then cleared and the
     * acyclic graph is walked in topological order; ListPrepender folds that walk into the method
     * list that ClassDecl receives with the map and the graph.
     */
    public ClassDecl translateClass(SootClass sc) {
        this.getIlLabel().logInfo(new TransformLabel(sc));
        String fileName = (String) Option$.MODULE$.apply((SourceFileTag) sc.getTag("SourceFileTag")).map(new SourceFileNameMapper()).getOrElse(new UnknownSourceThunk());
        // A new graph for each class, so edges never connect methods of different classes.
        this.setCallGraph(new SimpleDirectedGraph(DefaultEdge.class));
        this.setCurrentClassName(sc.getName());
        Map methodMap = (Map)((TraversableOnce)JavaConversions$.MODULE$.asScalaBuffer(sc.getMethods())).foldLeft(Predef$.MODULE$.Map().empty(), new MethodEntryBuilder(fileName));
        SimpleDirectedGraph callGraph = this.getCallGraph();
        // Cleared after the fold; a call translated outside translateClass finds callGraph null.
        this.setCallGraph(null);
        this.setCurrentClassName(null);
        // TopologicalOrderIterator needs a directed acyclic graph, which the path check in
        // toInvokeIr keeps; because edges run from caller to callee, it visits each caller before
        // its callees.
        TopologicalOrderIterator ti = new TopologicalOrderIterator(callGraph);
        List methods = (List)((TraversableOnce)JavaConversions$.MODULE$.asScalaIterator(ti)).foldLeft(List$.MODULE$.empty(), new ListPrepender());
        return new ClassDecl(sc.getName(), methodMap, callGraph, methods);
    }

    /**
     * Only branch.isLabel() decides; the condition, position and index are not read.
     */
    private final boolean isLiveBranch(Expr3 condition, Stmt3 branch, PositionTag position, int index) {
        return branch.isLabel();
    }

    /**
     * Only target.isLabel() decides; the tag and index are not read.
     */
    private final boolean isLiveTarget(Stmt3 target, PositionTag tag, int index) {
        return target.isLabel();
    }

    /**
     * Replaces branch, jump, switch and handler targets with the statements they map to in cache.
     * The cache lookup is Scala Map.apply, so a label missing from cache throws
     * NoSuchElementException. A null statement is returned as is. A branch or jump to itself takes
     * its target as cache gives it, without remapping it again.
     */
    public final Stmt3 remapBranchTargets(Stmt3 original, Map cache) {
        Stmt3 stmt = original;
        final Stmt3 remapBranchTargets;

        // A null entry is returned unchanged.
        if (stmt == null) {
            remapBranchTargets = original;
        } else {
            Stmt2 stmt2 = stmt.getInstruction();
            int idx = stmt.getIndex();
            if (stmt2 instanceof IfNode) {
                IfNode ifNode = (IfNode) stmt2;
                Expr3 condition = ifNode.getCondition();
                Stmt3 branch = ifNode.getBranch();
                PositionTag position = ifNode.getTarget();
                if (isLiveBranch(condition, branch, position, idx)) {
                    Stmt3 target = (Stmt3) ((MapLike) cache).apply(branch);
                    // If the target's index differs from this statement's, the target is remapped
                    // as well, so an if at 4 that branches to a goto at 7 gets that goto with its
                    // own label replaced.
                    IfNode ifNode2 = new IfNode(condition, target.getIndex() == idx ? target : remapBranchTargets(target, cache), position);
                    remapBranchTargets = new Stmt3(ifNode2, idx);
                } else {
                    remapBranchTargets = original;
                }
            } else if (stmt2 instanceof GotoNode) {
                GotoNode gotoNode = (GotoNode) stmt2;
                Stmt3 label = gotoNode.getLabel();
                PositionTag position = gotoNode.getTarget();
                if (isLiveTarget(label, position, idx)) {
                    Stmt3 target = (Stmt3) ((MapLike) cache).apply(label);
                    // Same rule for goto: a goto at index 2 whose cached target also has index 2
                    // keeps it as it is, which ends the recursion.
                    GotoNode gotoNode2 = new GotoNode(target.getIndex() == idx ? target : remapBranchTargets(target, cache), position);
                    remapBranchTargets = new Stmt3(gotoNode2, idx);
                } else {
                    remapBranchTargets = original;
                }
            } else if (stmt2 instanceof TableSwitch) {
                TableSwitch tableSwitch = (TableSwitch) stmt2;
                TraversableLike cases = tableSwitch.getCases();
                Stmt3 defaultCase = tableSwitch.getDefaultCase();
                // Each case target goes through ValueResolver with the same cache; the default is
                // looked up and remapped only when isLabel holds, and is kept otherwise.
                List newCases = (List)cases.map(new ValueResolver(cache), List$.MODULE$.canBuildFrom());
                Stmt3 newDefault = defaultCase.isLabel() ? remapBranchTargets((Stmt3) ((MapLike) cache).apply(defaultCase), cache) : defaultCase;
                remapBranchTargets = new Stmt3(new TableSwitch(tableSwitch.getKey(), tableSwitch.getLow(), tableSwitch.getHigh(), newCases, newDefault, tableSwitch.getTarget()), idx);
            } else if (stmt2 instanceof LookupSwitch) {
                LookupSwitch lookupSwitch = (LookupSwitch) stmt2;
                TraversableLike labels = lookupSwitch.getLabels();
                Stmt3 defaultCase = lookupSwitch.getDefaultValue();
                // Labels go through ValueResolverAlt; keys and position are copied as they are.
                List newLabels = (List)labels.map(new ValueResolverAlt(cache), List$.MODULE$.canBuildFrom());
                Stmt3 newDefault = defaultCase.isLabel() ? remapBranchTargets((Stmt3) ((MapLike) cache).apply(defaultCase), cache) : defaultCase;
                remapBranchTargets = new Stmt3(new LookupSwitch(lookupSwitch.getDefaultLabel(), lookupSwitch.getKeys(), newLabels, newDefault, lookupSwitch.getTarget()), idx);
            } else if (stmt2 instanceof InvokeNode) {
                InvokeNode invokeNode = (InvokeNode) stmt2;
                // The trap list, read back through getArguments, is remapped with
                // TupleValueResolver so its handler targets point into the cache; receiver, callee
                // and position are reused.
                List newTraps = (List)((TraversableLike)invokeNode.getArguments()).map(new TupleValueResolver(cache), List$.MODULE$.canBuildFrom());
                InvokeNode invokeNode2 = new InvokeNode(invokeNode.getReceiver(), invokeNode.getCallee(), newTraps, invokeNode.getTarget());
                remapBranchTargets = new Stmt3(invokeNode2, idx);
            } else if (stmt2 instanceof Throw) {
                Throw throwExp = (Throw) stmt2;
                // A throw's handler list is remapped the same way through TupleValueResolverAlt.
                List newHandlers = (List)((TraversableLike)throwExp.getHandlers()).map(new TupleValueResolverAlt(cache), List$.MODULE$.canBuildFrom());
                Throw throwExp2 = new Throw(throwExp.getException(), newHandlers, throwExp.getTarget());
                remapBranchTargets = new Stmt3(throwExp2, idx);
            } else {
                // Other statements have no targets and are returned unchanged.
                remapBranchTargets = original;
            }
        }
        return remapBranchTargets;
    }

    /**
     * Private, so the static initializer is the only place an instance is made; instance is
     * assigned before the other fields are set.
     */
    private JimpleTranslator() {
        instance = this;
        this.ilLabel = new Logger("IL");
        // Every line and position value is 1 and every name is "dummy".
        this.dummyLocation = new PositionTag("dummy", 1, 1, 1, 1, "dummy", "dummy", PositionTagCompanion.instance.defaultName());
    }

    static {
        // Creates the single instance when the class initializes; the constructor stores it in
        // instance.
        new JimpleTranslator();
    }
}
