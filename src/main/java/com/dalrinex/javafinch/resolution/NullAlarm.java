/*
 * Built from a fired NullDeref and the history of its value, it works as a function over
 * summaries. apply casts its argument to Summary, and addAlarm returns a new summary with one more
 * alarm.
 */
package com.dalrinex.javafinch.resolution;

import com.dalrinex.javafinch.analysis.Context;
import com.dalrinex.javafinch.analysis.History;
import com.dalrinex.javafinch.analysis.Summary;
import com.dalrinex.javafinch.xml.NullDereferenceKind;
import scala.Serializable;
import scala.runtime.AbstractFunction1;

/**
 * Adds the null-dereference alarm of a fired NullDeref to a summary: the dereferencing statement,
 * the path to it and the history of the null.
 */
public final class NullAlarm extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final NullDeref trigger;
    private final History history;

    public final Summary addAlarm(Summary summary) {
        // Extends the current scope's path with a step such as "Dereferencing p.f" when the
        // trigger text is p.f, then appends the stored history to that path.
        Context context = summary.getEnv().getScope()
                .addNote(new StringBuilder().append("Dereferencing ").append(this.trigger.getText()).toString())
                .completeHistory(this.history).getHistory();
        // Only the alarm options change; every other part of the summary is copied across.
        return summary.copyWith(summary.env(), summary.resolver(),
                summary.options().add(NullDereferenceKind.INSTANCE.create(this.trigger.getSite(), context, this.history)),
                summary.sources(), summary.links(), summary.marks(), summary.origin());
    }

    public final Object apply(Object v1) {
        return addAlarm((Summary) v1);
    }

    public NullAlarm(NullDeref trigger, History history) {
        this.trigger = trigger;
        this.history = history;
    }
}
