/*
 * Singleton behind the static methods of Alarms. The static initializer builds the one instance,
 * and its constructor publishes itself and creates the shared empty Alarms. foldAlarms merges
 * alarms by key through AlarmMerger, and writeAll saves each alarm through AlarmFileWriter.
 */
package com.dalrinex.javafinch.xml;

import com.dalrinex.javafinch.core.Config;

import scala.None$;
import scala.Option;
import scala.Predef$;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.collection.IterableLike;
import scala.collection.TraversableOnce;
import scala.collection.immutable.List;
import scala.collection.immutable.List$;
import scala.collection.immutable.Map;
import scala.xml.PrettyPrinter;

public final class AlarmsModule implements ScalaObject, Serializable {
    public static AlarmsModule instance;
    private final Alarms empty;

    static {
        new AlarmsModule();
    }

    public Alarms getEmpty() {
        return this.empty;
    }

    public boolean writeAll(scala.collection.Iterable alarms) {
        // With no output file configured, nothing is written and false is returned.
        if (!Config.instance.getOutputFile().isEmpty()) {
            // One printer, 80 columns wide with an indent of 2, is shared by every file written.
            PrettyPrinter printer = new PrettyPrinter(80, 2);
            ((IterableLike) alarms).foreach(new AlarmFileWriter(printer));
            return true;
        }
        return false;
    }

    public scala.collection.Iterable foldAlarms(scala.collection.Iterable allAlarms) {
        // Only the merged values are returned, and their order is the map's, which need not follow
        // the input.
        return ((Map) ((TraversableOnce) allAlarms).foldLeft(Predef$.MODULE$.Map().empty(), new AlarmMerger())).values();
    }

    public Option unapply(Alarms alarms) {
        return alarms == null ? None$.MODULE$ : new Some(alarms.getAlarms());
    }

    public Alarms create(List alarms) {
        return new Alarms(alarms);
    }

    public Object getInstance() {
        return instance;
    }

    private AlarmsModule() {
        instance = this;
        this.empty = new Alarms(List$.MODULE$.empty());
    }
}
