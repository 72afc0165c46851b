/*
 * Shared descriptor for null-dereference reports: it holds the identifier, the category, a Korean
 * description and a Java sample, and it builds NDAlarm values. The static block runs the private
 * constructor, which stores the object in INSTANCE. create starts an alarm from one context,
 * createWith takes a ready list, and extract splits an alarm back into its three parts.
 */
package com.dalrinex.javafinch.xml;

import com.dalrinex.javafinch.analysis.Context;
import com.dalrinex.javafinch.analysis.History;
import com.dalrinex.javafinch.expr.Stmt3;

import scala.None$;
import scala.Option;
import scala.Predef$;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.Tuple3;
import scala.collection.immutable.List;
import scala.collection.immutable.List$;

public final class NullDereferenceKind implements ScalaObject,Serializable
{
    public static NullDereferenceKind INSTANCE;
    private final String name = "NULL_DEREFERENCE";
    private final String category = "semantic";
    /**
     * stripMargin removes each later line's leading blanks up to and including the '|', so
     * continuation lines start flush.
     */
    private final String description =
            Predef$.MODULE$.augmentString(
                    "널 역참조 (Null dereference)\n" +
                            "  |프로그램 실행 중 null 값을 역참조 하였을 경우 발생하는 오류 입니다. " +
                            "Sparrow는 두 가지 경우에 특정 변수가 null이 될 수 있다고 분석 합니다. " +
                            "첫 번째는 명시적으로 null 리터럴이 변수에 할당 되었을 때이며, " +
                            "두 번째는 어떠한 변수를 null 값과 비교 했을 때 입니다."
            ).stripMargin();

    private final String example =
            Predef$.MODULE$.augmentString(
                            "String explicitAssignment = null;\n" +
                                    "  |String implicitGuessing = unknown();\n" +
                                    "  |if(implicitGuessing == null) {\n" +
                                    "  |  System.out.println(\"Sparrow assumes 'implicitGuessing' can be null\");\n" +
                                    "  |}\n" +
                                    "  |explicitAssignment.toLowerCase(); /* BUG */\n" +
                                    "  |implicitGuessing.toUpperCase(); /* BUG */"
            ).stripMargin();

    public String getName ( ) {
        return this.name;
    }

    public String getCategory ( ) {
        return this.category;
    }

    public String getDescription ( ) {
        return this.description;
    }

    public String getExample ( ) {
        return this.example;
    }

    public NDAlarm create (
            Stmt3 stmt3 , Context context , History history )
    {
        // The single context goes into an array that becomes a one-element immutable List.
        return new NDAlarm(stmt3 , List$.MODULE$.apply(Predef$.MODULE$.wrapRefArray((Object[]) new Context[]{context})), history );
    }

    public Option extract (NDAlarm alarm )
    {
        // A null alarm gives None. Otherwise the result is Some of (source, entries, schedule), in
        // the same order createWith takes.
        return alarm == null ? None$.MODULE$ :
                new Some(new Tuple3(alarm.getSource() , alarm.getEntries() , alarm.getSchedule()));
    }

    public NDAlarm createWith (
            Stmt3 source3 , List entries , History schedule )
    {
        return new NDAlarm(source3 , entries , schedule );
    }

    public Object getInstance ( )
    {
        return INSTANCE;
    }

    private NullDereferenceKind ( )
    {
        // The field is set here rather than at its declaration, so the object built by the static
        // block becomes the one that INSTANCE returns.
        INSTANCE = this;
    }

    static
    {
        new NullDereferenceKind();
    }
}
