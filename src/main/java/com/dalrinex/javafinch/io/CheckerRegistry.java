/*
 * Defines the three checker keys and maps two issue-kind names to the keys each one covers. The
 * null-dereference kind maps to forward-null and null-return, and the resource-leak kind maps to
 * resource-leak. hasChecker looks up a kind name and tests that kind's keys with
 * CheckerNamePredicate, which consults Config. The singleton is built once in the static block and
 * read through instance.
 */
package com.dalrinex.javafinch.io;

import scala.Option;
import scala.Predef$;
import scala.ScalaObject;
import scala.Tuple2;
import scala.collection.IterableLike;
import scala.collection.MapLike;
import scala.collection.immutable.Map;
import scala.runtime.BoxesRunTime;

import com.dalrinex.javafinch.xml.NullDereferenceKind;
import com.dalrinex.javafinch.xml.ResourceLeakKind;

/**
 * Maps each checker kind name to the checker keys it covers.
 */
public final class CheckerRegistry implements ScalaObject {

    public static CheckerRegistry instance;

    static {
        new CheckerRegistry();
    }

    private final String forwardNullKey;

    public String getForwardNullKey() {
        return forwardNullKey;
    }

    private final String nullReturnKey;

    public String getNullReturnKey() {
        return nullReturnKey;
    }

    private final String resourceLeakKey;

    public String getResourceLeakKey() {
        return resourceLeakKey;
    }

    /**
     * An immutable map from each kind name to a Set of key strings.
     */
    private final Map checkerMap;

    public Map getCheckerMap() {
        return checkerMap;
    }

    public boolean hasChecker(final String checkerName) {
        // An unknown kind name gives None and therefore false.
        final Option option = ((MapLike) getCheckerMap()).get(checkerName);
        // True if any key in the kind's set passes the predicate; an empty set gives false.
        return option.isEmpty() ? false : ((IterableLike) option.get()).exists(
                new CheckerNamePredicate());
    }

    /**
     * Prints the map, then the lookup result for each of three kind names.
     */
    public void main(final String[] args) {
        Predef$.MODULE$.println(getCheckerMap().toString());
        Predef$.MODULE$.println(BoxesRunTime.boxToBoolean(hasChecker("NULL_DEREFERENCE")));
        Predef$.MODULE$.println(BoxesRunTime.boxToBoolean(hasChecker("RESOURCE_LEAK")));
        Predef$.MODULE$.println(BoxesRunTime.boxToBoolean(hasChecker("DEAD_LOCK")));
    }

    private CheckerRegistry() {
        instance = this;
        this.forwardNullKey = "FORWARD_NULL";
        this.nullReturnKey = "NULL_RETURN";
        this.resourceLeakKey = "RESOURCE_LEAK";
        // This must run after the three keys are assigned, because the getters it calls read those
        // final fields; if it ran earlier they would return null.
        this.checkerMap = (Map) ((scala.collection.generic.GenMapFactory) Predef$.MODULE$.Map()).apply(
                Predef$.MODULE$.wrapRefArray((Object[]) new Tuple2[] {
                        Predef$.MODULE$.any2ArrowAssoc(NullDereferenceKind.INSTANCE.getName()).$minus$greater(
                                Predef$.MODULE$.Set().apply(Predef$.MODULE$.wrapRefArray((Object[]) new String[] {
                                        getForwardNullKey(), getNullReturnKey() }))),
                        Predef$.MODULE$.any2ArrowAssoc(ResourceLeakKind.INSTANCE.getName()).$minus$greater(
                                Predef$.MODULE$.Set().apply(Predef$.MODULE$.wrapRefArray((Object[]) new String[] { getResourceLeakKey() }))) }));
    }
}
