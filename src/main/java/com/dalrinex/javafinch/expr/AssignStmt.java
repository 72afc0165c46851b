/*
 * Immutable node that holds a left Expr3, a right Expr3 and a PositionTag, exposed as a
 * three-element scala.Product. equals, the runtime-built hashCode and toString, and productElement
 * all read the same three fields in one order: left, right, position. AssignStmtCompanion's
 * unapply uses that order too, so a field change must be made in every one of these places and in
 * productArity.
 */
package com.dalrinex.javafinch.expr;

import scala.Function1;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public class AssignStmt extends Stmt2 implements Product, ScalaObject, Serializable {
   private final Expr3 left;
   private final Expr3 right;
   private final PositionTag position;
   
   /**
    * Static shortcuts to the companion singleton as a three-argument function: tupled takes one
    * Tuple3, while curry and curried take the arguments one call at a time.
    */
   public static final Function1 tupledFunction() {
      return AssignStmtCompanion.instance.tupled();
   }
   
   public static final Function1 curryFunction() {
      return AssignStmtCompanion.instance.curry();
   }
   
   public static final Function1 curriedFunction() {
      return AssignStmtCompanion.instance.curried();
   }
   
   public Iterator productIterator () {
      return Product$class.productIterator(this);
   }
   
   public Iterator productElements () {
      return Product$class.productElements(this);
   }

   public Expr3 getLeft () {
      return this.left;
   }

   public Expr3 getRight () {
      return this.right;
   }
   /**
    * Overrides the inherited accessor so that callers of getTarget get the stored position; the
    * alias, equality and productElement index 2 all read it through here.
    */
   @Override
   public PositionTag getTarget () {
      return position;
   }

   public PositionTag getPositionAlias() {
      return getTarget();
   }
   public Expr3 getRightAlias() {
      return getRight();
   }
   public Expr3 getLeftAlias() {
      return getLeft();
   }

   /**
    * Builds a new node only from the arguments and takes nothing from the receiver, so pass every
    * field, even the ones that stay the same.
    */
   public AssignStmt copy (final Expr3 left, final Expr3 right, final PositionTag position) {
      return new AssignStmt(left, right, position);
   }

   @Override
   public int hashCode () {
      return ScalaRunTime$.MODULE$._hashCode(this);
   }

   @Override
   public String toString () {
      return ScalaRunTime$.MODULE$._toString(this);
   }

   @Override
   public boolean equals (final Object obj) {
      // The same reference is equal at once. Otherwise the other object must be an AssignStmt
      // whose three fields match null-safely and whose canEqual accepts this; the canEqual call
      // keeps equality symmetric if a subclass narrows it.
      if (this != obj) {
         Object other = obj;
         boolean equals;
         if ((other instanceof AssignStmt)) {
            AssignStmt that = (AssignStmt)other;
            equals = (fieldsEqual(that.getLeft(), that.getRight(), that.getTarget()) ? ((AssignStmt)obj).canEqual(this) : false);
         } else equals = false;
         if (!equals)
            return false; 
      }
      return true;
   }
   
   public String productPrefix () {
      return "Assign";
   }

   public int productArity () {
      return 3;
   }

   public Object productElement (final int index) {
      Object element;
      // Index 0 is left, 1 is right and 2 is position; any other index, such as 3 or -1, throws
      // with the index as its message.
      switch (index) {
         case 0: 
            element = this.getLeft();
            return element;
         case 1: 
            element = this.getRight();
            return element;
         case 2: 
            element = this.getTarget();
            return element;
         default: 
            throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
      }
   }

   public boolean canEqual (final Object obj) {
      return obj instanceof AssignStmt;
   }

   /**
    * Leaves the labelled block at the first field that differs, which falls through to false. A
    * null argument matches only a null field; otherwise the argument's own equals decides.
    */
   private final boolean fieldsEqual (final Expr3 left, final Expr3 right, final PositionTag position) {
      Expr3 thisLeft;
      boolean result;
      mismatch: {
        thisLeft = this.getLeft();
        if (left == null) {
           if (thisLeft != null) {
              break mismatch;
           }
        } else if (!left.equals(thisLeft)) {
           break mismatch;
        }
        
        Expr3 thisRight = this.getRight();
        if (right == null) {
           if (thisRight != null) {
              break mismatch;
           }
        } else if (!right.equals(thisRight)) {
           break mismatch;
        }
        
        PositionTag thisPosition = this.getTarget();
        if (position == null) {
           if (thisPosition != null) {
              break mismatch;
           }
        } else if (!position.equals(thisPosition)) {
           break mismatch;
        }
        
        result = true;
        return result;
      }
      
      result = false;
      return result;
   }
   
   public AssignStmt (final Expr3 left, final Expr3 right, final PositionTag position) {
      super();
      this.left = left;
      this.right = right;
      this.position = position;
      Product$class.$init$(this);
   }
}
