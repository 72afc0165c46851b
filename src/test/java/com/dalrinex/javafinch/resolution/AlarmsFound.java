/*
 * Turns the second element of an analyzeGraph result, an iterable of AlarmNode, into strings made
 * of the alarm's group and the source statement's position name and start line. The list is
 * sorted, so tests can compare it regardless of the order the alarms were found in.
 */
package com.dalrinex.javafinch.resolution;

import com.dalrinex.javafinch.expr.PositionTag;
import com.dalrinex.javafinch.xml.AlarmNode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import scala.Tuple2;
import scala.collection.Iterator;

/** Test helper: the alarms of an analyzeGraph result as "RULE method:line", sorted. */
public final class AlarmsFound {
    private AlarmsFound() {
    }

    public static List<String> of(Tuple2 analyzed) {
        List<String> found = new ArrayList<String>();
        for (Iterator it = ((scala.collection.Iterable) analyzed._2()).iterator(); it.hasNext();) {
            AlarmNode alarm = (AlarmNode) it.next();
            // The position comes from the target of the alarm's source instruction.
            PositionTag at = alarm.getSource().getInstruction().getTarget();
            found.add(alarm.getGroup() + " " + at.getName() + ":" + at.getStartLine());
        }
        Collections.sort(found);
        return found;
    }
}
