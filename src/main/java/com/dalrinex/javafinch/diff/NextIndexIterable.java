/*
 * Maps a statement to zero or one index pair. For a LookupSwitch or TableSwitch the pair starts at
 * the index after the switch and ends at the index of its default target. For any other
 * instruction the result is empty. Because the result is an Iterable, a caller can flatMap over
 * statements and get pairs only for switches.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.expr.LookupSwitch;
import com.dalrinex.javafinch.expr.Stmt2;
import com.dalrinex.javafinch.expr.Stmt3;
import com.dalrinex.javafinch.expr.TableSwitch;

import scala.None$;
import scala.Option$;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.Tuple2$mcII$sp;
import scala.runtime.AbstractFunction1;

public final class NextIndexIterable extends AbstractFunction1<Stmt3, scala.collection.Iterable<Tuple2<Object, Object>>>
        implements Serializable {
    public static final long serialVersionUID = 0L;

    // for switches: the range from the next statement up to the default target
    public final scala.collection.Iterable<Tuple2<Object, Object>> nextIndexes(Stmt3 current) {
        scala.collection.Iterable result;
        Stmt2 instruction = current.getInstruction();

        if (instruction instanceof LookupSwitch) {
            LookupSwitch lookupSwitch = (LookupSwitch) instruction;
            // Example: a switch at index 4 whose default target is at index 12 yields the single
            // pair (5, 12).
            result = Option$.MODULE$.option2Iterable(new Some(new Tuple2$mcII$sp(current.getIndex() + 1, lookupSwitch.getDefaultValue().getIndex())));
        } else if (instruction instanceof TableSwitch) {
            TableSwitch tableSwitch = (TableSwitch) instruction;
            result = Option$.MODULE$.option2Iterable(new Some(new Tuple2$mcII$sp(current.getIndex() + 1, tableSwitch.getDefaultCase().getIndex())));
        } else {
            // An empty Iterable, not null, so flatMap callers simply skip non-switch statements.
            result = Option$.MODULE$.option2Iterable(None$.MODULE$);
        }

        return result;
    }

    @Override
    public final scala.collection.Iterable<Tuple2<Object, Object>> apply(Stmt3 current) {
        return nextIndexes(current);
    }
}
