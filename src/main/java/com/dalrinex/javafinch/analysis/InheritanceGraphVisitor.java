/*
 * Class visitor that builds a directed inheritance graph while forwarding each class header to the
 * next visitor. Every visited class becomes a vertex, with edges from its superclass and from each
 * implemented interface. One visitor reused over many classes therefore accumulates one shared
 * graph, read through getGraph.
 */
package com.dalrinex.javafinch.analysis;

import org.jgrapht.graph.DefaultEdge;
import org.jgrapht.graph.SimpleDirectedGraph;
import org.objectweb.asm.ClassAdapter;
import org.objectweb.asm.ClassVisitor;

import scala.Predef$;
import scala.ScalaObject;

public class InheritanceGraphVisitor extends ClassAdapter implements ScalaObject {
    private final ClassVisitor next;
    private SimpleDirectedGraph graph;

    public SimpleDirectedGraph getGraph() {
        return this.graph;
    }

    public void setGraph(SimpleDirectedGraph graph) {
        this.graph = graph;
    }

    public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
        this.next.visit(version, access, name, signature, superName, interfaces);
        this.getGraph().addVertex(name);
        // ASM passes a null superName only for java/lang/Object, which then gets no incoming edge.
        if (superName != null) {
            this.getGraph().addVertex(superName);
            this.getGraph().addEdge(superName, name);
        }
        Predef$.MODULE$.refArrayOps((Object[]) interfaces).foreach(new AddEdgeFunction(this, name));
    }

    public InheritanceGraphVisitor(ClassVisitor classvisitor) {
        super(classvisitor);
        this.graph = new SimpleDirectedGraph(DefaultEdge.class);
        this.next = classvisitor;
    }
}
