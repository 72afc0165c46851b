/*
 * Runs the per-method step of the fold that StateFolder drives. It logs the method and seeds the
 * summary map with facts about the method's signature, parameter types, thrown types and the
 * folder's dependency graph. It then analyses the method and folds the summaries this yields with
 * a ResultCollector.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.core.Config;
import com.dalrinex.javafinch.expr.ExprPrinter;
import com.dalrinex.javafinch.expr.Method;
import scala.MatchError;
import scala.Predef$;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.LinearSeqOptimized;
import scala.collection.TraversableLike;
import scala.collection.immutable.List;
import scala.collection.immutable.List$;
import scala.package$;
import scala.runtime.AbstractFunction1;

/**
 * Expands one method against the current state map. Returns the updated map paired with the
 * outputs given at construction followed by the alarms collected for this method.
 */
public final class TransitionMapper extends AbstractFunction1 implements Serializable {
    public static final long SERIAL_VERSION = 0L;
    private final StateFolder folder;
    private final SummaryMap state;
    private final scala.collection.Iterable outputs;

    public final Tuple2 expandNode(Method node) {
        Analyzer2.instance.getLog().logDebug(new RunLogMessage(this, node));
        // The method body is printed only at log level 3 or higher; at level 2, for example, only
        // the debug line is attempted.
        if (Config.instance.getLogLevel() >= 3) {
            ExprPrinter.instance.printMethodBody(node);
        }
        // Each call in this chain takes the map returned by the call before it. Later steps such
        // as propagateCounts therefore run on what earlier steps such as setCount produced.
        SummaryMap stateWithNode = this.state.addList(new Tuple2(node.getSignature(), node.getParameterTypes())).setSuccessors(new Tuple2(node.getSignature(), this.folder.graph.getDependencyGraph())).updateCollections(node.getSignature(), node.getParameterTypes(), this.folder.visited).propagateFrom(node.getSignature()).setFieldsFrom(node.getSignature(), node.getParameterTypes()).setCount(node.getSignature(), node.getParameterTypes()).propagateCounts(node.getSignature()).setMapping(node.getSignature(), node.getParameterTypes()).propagateInstanceFields(node.getSignature()).setElements(node.getSignature(), node.getParameterTypes()).setValues(node.getSignature(), node.getParameterTypes()).setPairs(node.getSignature(), node.getParameterTypes()).mergeLists(node.getSignature(), node.getParameterTypes(), node.getThrownTypes()).setList(node.getSignature(), node.getParameterTypes()).setSetFromList(node.getSignature(), node.getParameterTypes());
        // The fold starts from an empty alarm iterable and an empty summary list. A method with no
        // summaries is therefore stored with an empty list and adds no alarms.
        Tuple2 initResult = new Tuple2(package$.MODULE$.Iterable().empty(), List$.MODULE$.empty());
        // The result of analyzeMethod is cast to a linear sequence and folded left, one summary at
        // a time.
        Tuple2 finalResult = (Tuple2) ((LinearSeqOptimized) Analyzer2.instance.analyzeMethod(node, stateWithNode, this.folder.filter)).foldLeft(initResult, new ResultCollector(this, node));
        // The fold yields either the initial pair or a pair built by ResultCollector, and neither
        // is null.
        if (finalResult != null) {
            Tuple2 accums2 = new Tuple2(finalResult._1(), finalResult._2());
            scala.collection.Iterable newOuts = (scala.collection.Iterable) accums2._1();
            List newOutputs = (List) accums2._2();
            // The entry is put into the seeded map rather than the map passed in, so the entries
            // added by the update chain are kept as well.
            Tuple2 result = new Tuple2(stateWithNode.putEntry(Predef$.MODULE$.any2ArrowAssoc(node.getSignature()).$minus$greater(newOutputs)), ((TraversableLike) this.outputs).$plus$plus(newOuts, scala.collection.Iterable$.MODULE$.canBuildFrom()));
            return result;
        } else {
            throw new MatchError(finalResult);
        }
    }

    /**
     * Exposes the folder so that ResultCollector can reach the dependency graph.
     */
    public StateFolder getFolder() {
        return this.folder;
    }

    public final Object apply(Object v1) {
        return this.expandNode((Method) v1);
    }

    public TransitionMapper(StateFolder folder, SummaryMap state, scala.collection.Iterable outputs) {
        // A null folder is rejected, because expandNode reads its graph, filter and visited set.
        if (folder == null) {
            throw new NullPointerException();
        } else {
            this.folder = folder;
            this.state = state;
            this.outputs = outputs;
        }
    }
}
