/*
 * Singleton of list helpers, each making one pass over a list with a function object from this
 * package. Most helpers foldLeft from an empty set, map or zero counter. There are also two map
 * pipelines, a label helper for optional variables, and a search for the next block-ending
 * statement. The static initializer builds the single instance, whose constructor publishes it to
 * the instance field that ListAnalyzerFacade reads.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.expr.Expr3;
import com.dalrinex.javafinch.expr.Var;

import scala.MatchError;
import scala.None$;
import scala.Option;
import scala.Predef$;
import scala.ScalaObject;
import scala.Some;
import scala.Tuple2;
import scala.Tuple2$mcII$sp;
import scala.collection.LinearSeqOptimized;
import scala.collection.TraversableLike;
import scala.collection.TraversableOnce;
import scala.collection.immutable.List;
import scala.collection.immutable.List$;
import scala.collection.immutable.Map;
import scala.collection.immutable.Set;
import scala.runtime.BoxesRunTime;

public final class ListAnalyzer implements ScalaObject {
    public static ListAnalyzer instance;

    static {
        // The constructor assigns instance itself, so the result of new needs no storing here.
        new ListAnalyzer();
    }

    public Set collectNotIn(Set val1, List xs) {
        Map empty_map = Predef$.MODULE$.Map().empty();
        // The fold builds a map, and toSet then yields a set of (key, value) pairs, not a set of
        // keys.
        return ((TraversableOnce) ((LinearSeqOptimized) xs).foldLeft(empty_map, new FilteredCountUpdater(val1))).toSet();
    }

    public Set collectByName(String name, List xs) {
        Set empty_set = Predef$.MODULE$.Set().empty();
        return (Set) ((LinearSeqOptimized) xs).foldLeft(empty_set, new NonMatchingSetCollector(name));
    }

    public int sumTrueValues(List tab) {
        // Counting starts at zero, so an empty list yields 0.
        return BoxesRunTime.unboxToInt(((LinearSeqOptimized) tab).foldLeft(BoxesRunTime.boxToInteger(0), new BranchCounter()));
    }

    public Map indexByName(String name, List xs) {
        Map empty_map = Predef$.MODULE$.Map().empty();
        return (Map) ((LinearSeqOptimized) xs).foldLeft(empty_map, new PairCountUpdater(name));
    }

    public Set collectKeySet(List xs) {
        Set empty_set = Predef$.MODULE$.Set().empty();
        return (Set) ((LinearSeqOptimized) xs).foldLeft(empty_set, new StringSetCollector());
    }

    public Set collectIdentifiers(List es) {
        Set empty_set = Predef$.MODULE$.Set().empty();
        return (Set) ((LinearSeqOptimized) es).foldLeft(empty_set, new CollectIdentifierFold());
    }

    public Tuple2 partitionSymbols(List xs) {
        return (Tuple2) ((LinearSeqOptimized) xs).foldLeft(new Tuple2(Predef$.MODULE$.Set().empty(), List$.MODULE$.empty()), new CollectSymbolFold());
    }

    public List mapPairs(List xs, List pairs) {
        // Two passes over pairs: StatementKeyMapper maps each element, then ListSliceMapper maps
        // each result, both built over xs, giving one output per pair.
        return (List) ((TraversableLike) ((TraversableLike) pairs).map(new StatementKeyMapper(xs), List$.MODULE$.canBuildFrom())).map(new ListSliceMapper(xs), List$.MODULE$.canBuildFrom());
    }

    public List expandList(List ds) {
        // NextIndexIterable may expand each element of ds to zero or more items, and SubListMapper
        // over ds then maps each item.
        return (List) ((TraversableLike) ((TraversableLike) ds).flatMap(new NextIndexIterable(), List$.MODULE$.canBuildFrom())).map(new SubListMapper(ds), List$.MODULE$.canBuildFrom());
    }

    public Set collectSet(List xs) {
        Set empty_set = Predef$.MODULE$.Set().empty();
        return (Set) ((LinearSeqOptimized) xs).foldLeft(empty_set, new ReferenceSetCollector());
    }

    /**
     * A Some holding a Var yields the text of its value type, and None yields an empty string. A
     * Some holding any other expression raises MatchError.
     */
    public final String labelOf(Option v) {
        Option option = v;
        if (option instanceof Some) {
            Expr3 operand = (Expr3) ((Some) option).x();
            if (operand instanceof Var) {
                return ((Var) operand).getValueType().toString();
            }
            throw new MatchError(option);
        }
        None$ none = None$.MODULE$;
        if (none != null ? none.equals(option) : option == null) {
            return "";
        }
        throw new MatchError(option);
    }

    // Pairs start with the index of the first block-ending statement after it, or with end if there is none.
    public final Tuple2 findNextOrDefault(int start, int end, List xs) {
        // slice(start + 1, end) searches only positions after start and before end. For start 2
        // and end 6 it checks positions 3, 4 and 5, so the result is (2, the first block ender's
        // own getIndex), or (2, 6) if none is found.
        return new Tuple2$mcII$sp(start, BoxesRunTime.unboxToInt(((LinearSeqOptimized) xs.slice(start + 1, end)).find(new IsDefaultCasePredicate()).map(new PositionExtractor()).getOrElse(new DefaultIndexValue(end))));
    }

    private ListAnalyzer() {
        instance = this;
    }
}
