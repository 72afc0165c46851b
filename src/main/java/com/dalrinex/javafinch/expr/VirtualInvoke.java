/*
 * Immutable node for a virtual call holding a base Expr3, a MethodSig, an operand List and a
 * ClassRef, exposed through getters and Scala's Product interface. equals, hashCode and toString
 * all rest on these four fields. Adding or removing a field therefore requires matching changes in
 * the constructor, productArity, productElement and fieldsEqual. Factory forms come from the
 * shared VirtualInvokeObject.
 */
package com.dalrinex.javafinch.expr;

import com.dalrinex.javafinch.expr.types.ClassRef;

import scala.Function1;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.collection.immutable.List;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public class VirtualInvoke extends Operation implements Product, ScalaObject, Serializable {
   private final Expr3 base;
   /**
    * Stores the constructor's target argument; getTarget, returnTypeAlias and productElement(1)
    * all return it.
    */
   private final MethodSig returnType;
   private final List args;
   /**
    * Stores the constructor's target2 argument, read through getTarget3 and targetAlias.
    */
   private final ClassRef target;

   /**
    * Tupled form from VirtualInvokeObject: a one-argument function that takes a Tuple4 of (base,
    * target, operands, target2).
    */
   public static final Function1 tupledFactory() {
      return VirtualInvokeObject.instance.tupled();
   }

   /**
    * curryFactory and curriedFactory return the companion's curry and curried forms, which take
    * the four arguments in successive calls.
    */
   public static final Function1 curryFactory() {
      return VirtualInvokeObject.instance.curry();
   }

   public static final Function1 curriedFactory() {
      return VirtualInvokeObject.instance.curried();
   }

   public Iterator productIterator() {
      return Product$class.productIterator(this);
   }

   public Iterator productElements() {
      return Product$class.productElements(this);
   }

   public Expr3 getBase() {
      return this.base;
   }

   @Override
   public MethodSig getTarget() {
      return this.returnType;
   }

   @Override
   public List getOperands() {
      return this.args;
   }

   public ClassRef getTarget3() {
      return this.target;
   }

   /**
    * Creates a fresh node from the given values only, ignoring this instance's fields.
    */
   public VirtualInvoke create(Expr3 base, MethodSig target, List operands, ClassRef target2) {
      return new VirtualInvoke(base, target, operands, target2);
   }

   /**
    * Each alias returns the same value as its getter: targetAlias matches getTarget3, and
    * returnTypeAlias matches getTarget.
    */
   public ClassRef targetAlias() {
      return this.getTarget3();
   }

   public List argsAlias() {
      return this.getOperands();
   }

   public MethodSig returnTypeAlias() {
      return this.getTarget();
   }

   public Expr3 baseAlias() {
      return this.getBase();
   }

   @Override
   public int hashCode() {
      // Hashes the four product elements, the same ones equals compares, so equal nodes hash
      // alike.
      return ScalaRunTime$.MODULE$._hashCode(this);
   }

   @Override
   public String toString() {
      // Prints productPrefix and the elements in parentheses, for example
      // EVirtualInvoke(base,target,operands,target2).
      return ScalaRunTime$.MODULE$._toString(this);
   }

   @Override
   public boolean equals(Object other) {
      VirtualInvoke that;
      boolean result;
      // Identity is equal at once. Otherwise other must be a VirtualInvoke with matching fields
      // whose canEqual accepts this, and anything else, including null, gives false.
      if(this != other) {
         decided: {
            matched: {
               Object candidate = other;
               VirtualInvoke typed = (VirtualInvoke)(candidate instanceof VirtualInvoke?(VirtualInvoke)candidate:null);
               if(typed != null) {
                  that = typed;
                  if(this.fieldsEqual(that.getBase(), that.getTarget(), that.getOperands(), that.getTarget3())) {
                     typed = (VirtualInvoke)other;
                     // Asking the other object's canEqual keeps equality symmetric should a
                     // subclass restrict it.
                     if(typed.canEqual(this)) {
                        break matched;
                     }
                  }
               }

               result = false;
               break decided;
            }

            result = true;
         }

         if(!result) {
            return false;
         }
      }

      return true;
   }

   public String productPrefix() {
      return "EVirtualInvoke";
   }

   public int productArity() {
      return 4;
   }

   /**
    * Order 0 base, 1 target, 2 operands, 3 target2 must agree with productArity 4. An index such
    * as 4 or -1 throws IndexOutOfBoundsException carrying that number.
    */
   public Object productElement(int index) {
      Object element;
      switch(index) {
      case 0:
         element = this.getBase();
         break;
      case 1:
         element = this.getTarget();
         break;
      case 2:
         element = this.getOperands();
         break;
      case 3:
         element = this.getTarget3();
         break;
      default:
         throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
      }

      return element;
   }

   public boolean canEqual(Object other) {
      return other instanceof VirtualInvoke;
   }

   /**
    * Checks base, target, operands and target2 in that order against this node's fields. Two nulls
    * count as equal, and the first mismatch returns false.
    */
   private final boolean fieldsEqual(Expr3 base, MethodSig target, List operands, ClassRef target2) {
      boolean equal;
      mismatch: {
         Expr3 givenBase = base;
         Expr3 ownBase = this.getBase();
         if(givenBase == null) {
            if(ownBase != null) {
               break mismatch;
            }
         } else if(!givenBase.equals(ownBase)) {
            break mismatch;
         }

         MethodSig givenTarget = target;
         MethodSig ownTarget = this.getTarget();
         if(givenTarget == null) {
            if(ownTarget != null) {
               break mismatch;
            }
         } else if(!givenTarget.equals(ownTarget)) {
            break mismatch;
         }

         List givenOperands = operands;
         List ownOperands = this.getOperands();
         if(givenOperands == null) {
            if(ownOperands != null) {
               break mismatch;
            }
         } else if(!givenOperands.equals(ownOperands)) {
            break mismatch;
         }

         ClassRef givenRef = target2;
         ClassRef ownRef = this.getTarget3();
         if(givenRef == null) {
            if(ownRef != null) {
               break mismatch;
            }
         } else if(!givenRef.equals(ownRef)) {
            break mismatch;
         }

         equal = true;
         return equal;
      }

      equal = false;
      return equal;
   }

   public VirtualInvoke(Expr3 base, MethodSig target, List operands, ClassRef target2) {
      super();
      this.base = base;
      this.returnType = target;
      this.args = operands;
      this.target = target2;
      // Product initialisation runs only after all four fields are assigned.
      Product$class.$init$(this);
   }
}
