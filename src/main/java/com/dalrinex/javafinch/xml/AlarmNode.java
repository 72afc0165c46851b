package com.dalrinex.javafinch.xml;

import com.dalrinex.javafinch.analysis.History;
import com.dalrinex.javafinch.expr.Stmt3;

import java.security.MessageDigest;

import scala.Array$;
import scala.Predef$;
import scala.ScalaObject;
import scala.collection.IndexedSeqOptimized;
import scala.collection.IterableLike;
import scala.collection.TraversableLike;
import scala.collection.TraversableOnce;
import scala.collection.immutable.List;
import scala.reflect.ClassManifest$;
import scala.xml.NodeSeq;

/**
 * The base of every alarm. Its digest is fixed once, on first use, and names the alarm's output
 * file.
 */
public abstract class AlarmNode implements ScalaObject {
    private String digest;

    public String getDigest() {
        if (this.digest == null) {
            computeDigest();
        }
        return this.digest;
    }

    public abstract String getDirectory();

    public abstract String getGroup();

    public abstract String getFileName();

    public abstract String getTitle();

    public abstract Stmt3 getSource();

    public abstract List getEntries();

    public abstract History getSchedule();

    public abstract AlarmNode mergeWith(AlarmNode alarmNode);

    public abstract NodeSeq getPrintln();

    public abstract int getLineCount();

    /**
     * Shows the group, the first six digest characters, the source location and the first entry.
     * An empty entry list makes head throw.
     */
    public String toString() {
        return new scala.collection.mutable.StringBuilder().append(getGroup()).append("[")
                .append(((IndexedSeqOptimized) Predef$.MODULE$.augmentString(getDigest())).take(6)).append("] at ")
                .append(getSource().getInstruction().getTarget()).append("\n").append(((IterableLike) getEntries()).head()).toString();
    }

    /**
     * Runs on the first getDigest call, after the subclass constructor has set the fields that
     * getDirectory, getGroup and getSchedule return. A null schedule throws here.
     */
    private void computeDigest() {
        // SHA-1 yields 20 bytes, so the digest is always 40 characters. getBytes uses the platform
        // charset, so non-ASCII names can hash differently on different platforms.
        try {
            // upper-case hex SHA-1 of directory, group and schedule
            this.digest = ((TraversableOnce) Predef$.MODULE$.refArrayOps((Object[]) ((TraversableLike) Predef$.MODULE$.byteArrayOps(MessageDigest.getInstance("SHA-1")
                    .digest(new scala.collection.mutable.StringBuilder().append(getDirectory()).append(getGroup()).append(getSchedule().mapSteps())
                    .toString().getBytes())))
                    .map(new HashFormatter(this), Array$.MODULE$.canBuildFrom(ClassManifest$.MODULE$.classType(String.class)))))
                    .mkString();
        } catch (Throwable thrown) {
            // The checked exception from looking up SHA-1 is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public AlarmNode() {
    }

    /**
     * The unchecked cast lets a checked throwable escape without being declared. The return type
     * only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
