/*
 * Shared descriptor for resource-leak reports: it holds the identifier, the category, a Korean
 * description and a Java sample, and it builds Alarm values. The static block constructs the only
 * instance, which stores itself in INSTANCE. Alarm's constructor reads its four text fields back
 * from this object. Alarm.create delegates to create here, which wraps one context in a list,
 * while createWith takes a ready list and extract splits an alarm into its parts.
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

public final class ResourceLeakKind implements ScalaObject,Serializable
{
    public static ResourceLeakKind INSTANCE;
    private final String name = "RESOURCE_LEAK";
    private final String category = "semantic";
    /**
     * stripMargin removes leading blanks through the '|' on each continuation line, leaving a
     * flush multi-line text.
     */
    private final String description =
            Predef$.MODULE$.augmentString(
                "리소스 릭 (Resource leak)\n" +
                "  |리소스 릭은 프로그램 실행 중 할당 된 리소스가 해제 되지 않았을 경우 발생하는 오류 입니다. " +
                "JVM이 수행 하는 가비지 컬렉션은 메모리 할당만을 다룹니다. " +
                "메모리 이외의 소켓, 파일과 같은 리소스들은 자동으로 해제 되지 않으므로 사용자가 명시적으로 해제 해 주어야 합니다. " +
                "할당 가능한 최대 리소스보다 많은 리소스 할당을 시도 할 경우 프로그램이 예기치 않게 종료됩니다."
            ).stripMargin();

    /**
     * The sample keeps its indentation after the '|' markers, because stripMargin removes only
     * what comes before each marker.
     */
    private final String example =
            Predef$.MODULE$.augmentString(
                "public BufferedInputStream getInputStream() {\n" +
                "  |  BufferedInputStream is = null;\n" +
                "  |  try {\n" +
                "  |    is = new BufferedInputStream(new FileInputStream(new File(\"\")));\n" +
                "  |  } catch (IOException e) {\n" +
                "  |    System.out.println(\"error!\");\n" +
                "  |  }\n" +
                "  |  return is;\n" +
                "  |}\n" +
                "  |public void simpleTest() {\n" +
                "  |  BufferedInputStream i = getInputStream();\n" +
                "  |  System.out.println(\"No releasing 'BufferedInputStream'\");\n" +
                "  |} /* BUG */"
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

    public Alarm create (
            Stmt3 stmt3 , Context context , History history )
    {
        // One context gives a one-element immutable List, the starting entries that
        // Alarm.mergeWith later extends.
        return new Alarm(stmt3 , List$.MODULE$.apply(Predef$.MODULE$.wrapRefArray((Object[]) new Context[]{context})), history );
    }

    public Option extract (Alarm alarm )
    {
        // A null alarm gives None. Otherwise the result is Some of (source, entries, schedule),
        // matching createWith's argument order.
        return alarm == null ? None$.MODULE$ :
                new Some(new Tuple3(alarm.getSource() , alarm.getEntries() , alarm.getSchedule()));
    }

    public Alarm createWith (
            Stmt3 source3 , List entries , History schedule )
    {
        return new Alarm(source3 , entries , schedule );
    }

    public Object getInstance ( )
    {
        return INSTANCE;
    }

    private ResourceLeakKind ( )
    {
        // The private constructor publishes itself, so the static block is what makes INSTANCE
        // non-null once the class loads.
        INSTANCE = this;
    }

    static
    {
        new ResourceLeakKind();
    }
}
