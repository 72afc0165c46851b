package com.dalrinex.javafinch.analysis;

import org.jgrapht.graph.SimpleDirectedGraph;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

/**
 * Debug message with the hierarchy file name and the graph's text. It depends on
 * PreAnalysisCache.instance already being set.
 */
public final class HierarchyFileLoadedMessage extends AbstractFunction0 implements Serializable {
    public final Object apply() {
        return describe();
    }

    public final String describe() {
        return new StringBuilder().append(PreAnalysisCache.instance.getHierarchyFileName()).append(":").append(graph).toString();
    }

    public HierarchyFileLoadedMessage(SimpleDirectedGraph graph) {
        super();
        this.graph = graph;
    }

    private final SimpleDirectedGraph graph;

    public static final long serialVersionUID = 0L;
}
