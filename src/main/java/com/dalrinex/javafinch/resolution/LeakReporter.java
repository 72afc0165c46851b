package com.dalrinex.javafinch.resolution;

import com.dalrinex.javafinch.analysis.History;
import com.dalrinex.javafinch.analysis.HistoryCompanion;
import com.dalrinex.javafinch.analysis.Trace;
import com.dalrinex.javafinch.analysis.expression.Placeholder;
import com.dalrinex.javafinch.xml.Alarms;
import com.dalrinex.javafinch.xml.ResourceLeakKind;
import scala.ScalaObject;
import scala.collection.Iterator;
import scala.collection.immutable.Set;

/**
 * Reports the resources a path loses: opened, not closed, and reachable from neither the return
 * value nor a global when the path ends.
 */
public final class LeakReporter implements ScalaObject {
    public static LeakReporter INSTANCE;

    static {
        new LeakReporter();
    }

    /**
     * Adds one resource-leak alarm per lost resource, at the end of the path; its history is where
     * the resource was opened.
     */
    public Alarms report(Alarms options, Set lost, Trace end) {
        Alarms result = options;
        for (Iterator it = lost.iterator(); it.hasNext();) {
            History history = HistoryCompanion.instance.getEmpty().push(new Note("resource opened"), ((Placeholder) it.next()).getTrace());
            result = result.add(ResourceLeakKind.INSTANCE.create(end.getSpot(),
                    end.addNote("resource not released").completeHistory(history).getHistory(), history));
        }
        return result;
    }

    private LeakReporter() {
        INSTANCE = this;
    }
}
