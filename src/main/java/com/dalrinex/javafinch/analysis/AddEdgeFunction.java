/*
 * Callback run by InheritanceGraphVisitor over a class's interface names. For each name it adds
 * the interface as a vertex of the visitor's shared graph and links it to the visited class, in
 * the same parent-to-child direction used for superclass edges.
 */
package com.dalrinex.javafinch.analysis;

import org.jgrapht.graph.DefaultEdge;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class AddEdgeFunction extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final InheritanceGraphVisitor $outer;
    private final String vertex$1;

    public final DefaultEdge addEdge2(String interfaceName) {
        this.$outer.getGraph().addVertex(interfaceName);
        // The interface vertex must exist before addEdge is called, so it is added first.
        // JGraphT's addVertex ignores a vertex that is already present.
        return (DefaultEdge) this.$outer.getGraph().addEdge(interfaceName, this.vertex$1);
    }

    public final Object apply(Object interfaceName) {
        return this.addEdge2((String) interfaceName);
    }

    public AddEdgeFunction(InheritanceGraphVisitor inheritancegraphvisitor, String vertex) {
        super();
        if (inheritancegraphvisitor == null) {
            throw new NullPointerException();
        } else {
            this.$outer = inheritancegraphvisitor;
            this.vertex$1 = vertex;
        }
    }
}
