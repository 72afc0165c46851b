/*
 * Immutable record of a class declaration: a name, an attribute Map, a jgrapht SimpleDirectedGraph
 * and a List of members, exposed as a four-element scala.Product. All four fields go through
 * equals, productElement, the runtime hash and toString in one fixed order: name, attributes,
 * graph, members. ClassDeclCompanion's unapply returns them in that order, so a field change must
 * be made in each place and in productArity. It has no superclass other than Object.
 */
package com.dalrinex.javafinch.expr;

import org.jgrapht.graph.SimpleDirectedGraph;

import scala.Function1;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.collection.immutable.List;
import scala.collection.immutable.Map;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public class ClassDecl implements Product, ScalaObject, Serializable {
   private final String name;
   private final Map attributes;
   /**
    * Stored by reference and returned as is, and jgrapht graphs are mutable, so changes made
    * through getDependencyGraph are seen by everyone who holds this declaration.
    */
   private final SimpleDirectedGraph dependencyGraph;
   private final List members;
   
   /**
    * Static access to the companion as a four-argument function: tupled takes one Tuple4, while
    * curry and curried take name, attributes, graph and members one call at a time.
    */
   public static final Function1 tupledFunction() {
      return ClassDeclCompanion.instance.tupled();
   }
   
   public static final Function1 curryFunction() {
      return ClassDeclCompanion.instance.curry();
   }
   
   public static final Function1 curriedFunction() {
      return ClassDeclCompanion.instance.curried();
   }
   
   public Iterator productIterator () {
      return Product$class.productIterator(this);
   }
   
   public Iterator productElements () {
      return Product$class.productElements(this);
   }

   public String getName () {
      return this.name;
   }
   
   public Map getAttributes () {
      return this.attributes;
   }
   
   public SimpleDirectedGraph getDependencyGraph () {
      return this.dependencyGraph;
   }
   
   public List getMembers () {
      return this.members;
   }

   /**
    * Builds a fresh declaration only from the four arguments; nothing is taken from the receiver.
    */
   public ClassDecl copy (final String name, final Map attributes, final SimpleDirectedGraph dependencyGraph, final List members) {
	      return new ClassDecl(name, attributes, dependencyGraph, members);
   }

   public List getMembersAlias() {
	      return getMembers();
   }
   public SimpleDirectedGraph getDependencyGraphAlias() {
	      return getDependencyGraph();
   }
   public Map getAttributesAlias() {
	      return getAttributes();
   }
   public String getNameAlias() {
	      return getName();
   }

   @Override
   public int hashCode () {
      return ScalaRunTime$.MODULE$._hashCode(this);
   }

   @Override
   public String toString () {
      // Formatted by the Scala runtime as the prefix "Class" followed by the four elements in
      // parentheses.
      return ScalaRunTime$.MODULE$._toString(this);
   }

   @Override
   public boolean equals (final Object obj) {
      // The same reference is equal at once. Otherwise the other must be a ClassDecl whose four
      // fields match null-safely in order and whose canEqual accepts this, which keeps the
      // relation symmetric if a subclass restricts canEqual.
      if (this != obj) {
         Object other = obj;
         boolean equals;
         if ((other instanceof ClassDecl)) {
            ClassDecl that = (ClassDecl)other;
            equals = (fieldsEqual(that.getName(), that.getAttributes(), that.getDependencyGraph(), that.getMembers()) ? ((ClassDecl)obj).canEqual(this) : false);
         } else equals = false;
         if (!equals)
            return false; 
      }
      return true;
   }
   
   public String productPrefix () {
	      return "Class";
   }

   public int productArity () {
	      return 4;
   }

   public Object productElement (final int index) {
      Object element;
      // Index 0 is name, 1 attributes, 2 the dependency graph and 3 members; index 4 or any
      // negative index throws IndexOutOfBoundsException.
      switch (index) {
         case 0: 
            element = this.getName();
            return element;
         case 1: 
            element = this.getAttributes();
            return element;
         case 2: 
            element = this.getDependencyGraph();
            return element;
         case 3: 
            element = this.getMembers();
            return element;
         default: 
            throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
      }
   }

   public boolean canEqual (final Object obj) {
      return obj instanceof ClassDecl;
   }

   /**
    * Stops at the first field that differs by leaving the labelled block, which falls through to
    * false. Each pair matches if both are null or the argument's equals accepts this object's
    * field, so the check runs argument-first.
    */
   private final boolean fieldsEqual (final String name, final Map attributes, final SimpleDirectedGraph dependencyGraph, final List members) {
      String thisName;
      boolean result;
      mismatch: {
        thisName = this.getName();
        if (name == null) {
           if (thisName != null) {
              break mismatch;
           }
        } else if (!name.equals(thisName)) {
           break mismatch;
        }
        
         Map thisAttributes = this.getAttributes();
         if (attributes == null) {
            if (thisAttributes != null) {
               break mismatch;
            }
         } else if (!attributes.equals(thisAttributes)) {
            break mismatch;
         }
         
         SimpleDirectedGraph thisDependencyGraph = this.getDependencyGraph();
         if (dependencyGraph == null) {
            if (thisDependencyGraph != null) {
               break mismatch;
            }
         } else if (!dependencyGraph.equals(thisDependencyGraph)) {
            break mismatch;
         }
         
         List thisMembers = this.getMembers();
         if (members == null) {
            if (thisMembers != null) {
               break mismatch;
            }
         } else if (!members.equals(thisMembers)) {
            break mismatch;
         }
         
         result = true;
         return result;
      }
      
      result = false;
      return result;
   }
   
   public ClassDecl (final String name, final Map attributes, final SimpleDirectedGraph dependencyGraph, final List members) {
      this.name = name;
      this.attributes = attributes;
      this.dependencyGraph = dependencyGraph;
      this.members = members;
      Product$class.$init$(this);
   }
}
