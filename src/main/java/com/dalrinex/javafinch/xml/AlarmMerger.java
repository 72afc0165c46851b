/*
 * Fold step that merges alarms sharing directory, group, schedule and source. The first alarm for
 * a key is stored as is, and a later one is combined through mergeWith on the stored alarm, so
 * NDAlarm entries [a] then [b] give [a, b]. The map is immutable, so a new map is returned.
 */
package com.dalrinex.javafinch.xml;

import scala.Option;
import scala.Predef$;
import scala.Serializable;
import scala.Tuple4;
import scala.collection.MapLike;
import scala.collection.immutable.Map;
import scala.runtime.AbstractFunction2;

public final class AlarmMerger extends AbstractFunction2 implements Serializable {
    public static final long SERIAL_VERSION = 0L;

    public final Map merge(Map map, AlarmNode alarm) {
        Tuple4 key = new Tuple4(alarm.getDirectory(), alarm.getGroup(), alarm.getSchedule(), alarm.getSource());
        Option existing = ((MapLike) map).get(key);
        AlarmNode merged = existing.isEmpty() ? alarm : ((AlarmNode) existing.get()).mergeWith(alarm);
        return map.$plus(Predef$.MODULE$.any2ArrowAssoc(key).$minus$greater(merged));
    }

    public final Object apply(Object v1, Object v2) {
        return merge((Map) v1, (AlarmNode) v2);
    }
}
