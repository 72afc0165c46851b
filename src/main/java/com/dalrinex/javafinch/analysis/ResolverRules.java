/*
 * Table of hand-written models for a fixed set of library methods, keyed by MethodSig: class name,
 * method name and parameter types. The static initializer runs the private constructor, which sets
 * INSTANCE and builds the immutable map once. resolve looks up the call's signature and, on a hit,
 * binds the rule to the receiver, arguments and Summary through BoundApplication. Wrapper-stream
 * constructors share one stub rule, every close shares one close rule, and FileInputStream(File)
 * has a rule of its own.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.analysis.expression.Expression;
import com.dalrinex.javafinch.expr.MethodSig;
import com.dalrinex.javafinch.expr.types.BooleanTypeIr;
import com.dalrinex.javafinch.expr.types.NamedType;

import scala.Function3;
import scala.Option;
import scala.Predef$;
import scala.ScalaObject;
import scala.Tuple2;
import scala.collection.MapLike;
import scala.collection.generic.GenMapFactory;
import scala.collection.immutable.List;
import scala.collection.immutable.List$;
import scala.collection.immutable.Map;
import scala.collection.immutable.Nil$;

/**
 * A set of semantic models for some built-in Java methods.
 */
public final class ResolverRules implements ScalaObject {
    static {
        new ResolverRules();
    }

    private Function3 getStubRule() {
        return stubRule;
    }

    private Function3 getCloseRule() {
        return closeRule;
    }

    private Function3 getFileInputRule() {
        return fileInputRule;
    }

    public Map getRules() {
        return rules;
    }

    public Option resolve(MethodSig ms, Expression receiver, List args, Summary ctx) {
        // Option.map runs BoundApplication only when get finds the signature, so an unmodelled
        // call such as String.length yields None and no rule runs.
        return ((MapLike) getRules()).get(ms).map(new BoundApplication(receiver, args, ctx));
    }

    private ResolverRules() {
        super();
        // INSTANCE is assigned before the rules are built, so it is already set while the
        // constructor is still running.
        ResolverRules.INSTANCE = this;
        // The three rule objects are created before the map so that several signatures can share
        // the same instance.
        this.stubRule = new ResourceStubRule();
        this.closeRule = new CallEvaluator();
        this.fileInputRule = new BoundCallEvaluator();
        // Keys must match exactly: String.equals is modelled only with a single java.lang.Object
        // parameter, Boolean.valueOf only in its primitive boolean form, and constructors use the
        // name <init>. BufferedReader, InputStreamReader, BufferedInputStream and GZIPInputStream
        // constructors map to the stub rule, and FileInputStream(File) maps to the file-input
        // rule. close on Reader, InputStream and each of those classes maps to the close rule. A
        // class not named here, such as FileReader, has no key of its own.
        this.rules = (Map) ((GenMapFactory) Predef$.MODULE$.Map()).apply(Predef$.MODULE$.wrapRefArray((Object[]) new Tuple2[] {Predef$.MODULE$.any2ArrowAssoc(new MethodSig("java.lang.String", "equals", List$.MODULE$.apply(Predef$.MODULE$.wrapRefArray((Object[]) new NamedType[] {new NamedType("java.lang.Object")})))).$minus$greater(new StringEqualityOp()), Predef$.MODULE$.any2ArrowAssoc(new MethodSig("java.lang.Boolean", "valueOf", List$.MODULE$.apply(Predef$.MODULE$.wrapRefArray((Object[]) new BooleanTypeIr[] {BooleanTypeIr.instance})))).$minus$greater(new BooleanHeadOp()), Predef$.MODULE$.any2ArrowAssoc(new MethodSig("java.lang.Boolean", "booleanValue", Nil$.MODULE$)).$minus$greater(new BooleanArgOp()), Predef$.MODULE$.any2ArrowAssoc(new MethodSig("java.io.Reader", "close", Nil$.MODULE$)).$minus$greater(this.getCloseRule()), Predef$.MODULE$.any2ArrowAssoc(new MethodSig("java.io.InputStream", "close", Nil$.MODULE$)).$minus$greater(this.getCloseRule()), Predef$.MODULE$.any2ArrowAssoc(new MethodSig("java.io.BufferedReader", "<init>", List$.MODULE$.apply(Predef$.MODULE$.wrapRefArray((Object[]) new NamedType[] {new NamedType("java.io.Reader")})))).$minus$greater(this.getStubRule()), Predef$.MODULE$.any2ArrowAssoc(new MethodSig("java.io.BufferedReader", "close", Nil$.MODULE$)).$minus$greater(this.getCloseRule()), Predef$.MODULE$.any2ArrowAssoc(new MethodSig("java.io.InputStreamReader", "<init>", List$.MODULE$.apply(Predef$.MODULE$.wrapRefArray((Object[]) new NamedType[] {new NamedType("java.io.InputStream")})))).$minus$greater(this.getStubRule()), Predef$.MODULE$.any2ArrowAssoc(new MethodSig("java.io.InputStreamReader", "close", Nil$.MODULE$)).$minus$greater(this.getCloseRule()), Predef$.MODULE$.any2ArrowAssoc(new MethodSig("java.io.BufferedInputStream", "<init>", List$.MODULE$.apply(Predef$.MODULE$.wrapRefArray((Object[]) new NamedType[] {new NamedType("java.io.InputStream")})))).$minus$greater(this.getStubRule()), Predef$.MODULE$.any2ArrowAssoc(new MethodSig("java.io.BufferedInputStream", "close", Nil$.MODULE$)).$minus$greater(this.getCloseRule()), Predef$.MODULE$.any2ArrowAssoc(new MethodSig("java.io.FileInputStream", "<init>", List$.MODULE$.apply(Predef$.MODULE$.wrapRefArray((Object[]) new NamedType[] {new NamedType("java.io.File")})))).$minus$greater(this.getFileInputRule()), Predef$.MODULE$.any2ArrowAssoc(new MethodSig("java.io.FileInputStream", "close", Nil$.MODULE$)).$minus$greater(this.getCloseRule()), Predef$.MODULE$.any2ArrowAssoc(new MethodSig("java.util.zip.GZIPInputStream", "<init>", List$.MODULE$.apply(Predef$.MODULE$.wrapRefArray((Object[]) new NamedType[] {new NamedType("java.io.InputStream")})))).$minus$greater(this.getStubRule()), Predef$.MODULE$.any2ArrowAssoc(new MethodSig("java.util.zip.GZIPInputStream", "close", Nil$.MODULE$)).$minus$greater(this.getCloseRule())}));
    }

    public static ResolverRules INSTANCE;

    private final Function3 stubRule;

    private final Function3 closeRule;

    private final Function3 fileInputRule;

    /**
     * Built once in the constructor; afterwards it is only read.
     */
    private final Map rules;
}
