/*
 * Immutable node for a static call holding a method name, a MethodSig, an operand List and a
 * ClassRef, exposed both through getters and through Scala's Product interface. equals, hashCode
 * and toString all derive from these same four fields. Changing the field set therefore means
 * updating the constructor, productArity, productElement and fieldsEqual together. Tupled and
 * curried factory forms come from the shared StaticInvokeCompanion.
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

public class StaticInvoke extends Operation implements Product, ScalaObject, Serializable {
   private final String methodName;
   /**
    * Stores the constructor's target argument; getTarget, returnTypeAlias and productElement(1)
    * all return it.
    */
   private final MethodSig returnType;
   private final List args;
   private final ClassRef target;

   /**
    * Companion's tupled form: a one-argument function that takes a Tuple4 of (name, target,
    * operands, target2) and builds a StaticInvoke.
    */
   public static final Function1 tupledFactory() {
      return StaticInvokeCompanion.INSTANCE.tupled();
   }

   /**
    * curryFactory and curriedFactory return the companion's curry and curried forms, which take
    * the four arguments one call at a time.
    */
   public static final Function1 curryFactory() {
      return StaticInvokeCompanion.INSTANCE.curry();
   }

   public static final Function1 curriedFactory() {
      return StaticInvokeCompanion.INSTANCE.curried();
   }

   public Iterator productIterator() {
      return Product$class.productIterator(this);
   }

   public Iterator productElements() {
      return Product$class.productElements(this);
   }

   public String getMethodName() {
      return this.methodName;
   }

   /**
    * Each alias accessor returns the same value as a getter: targetAlias matches getTarget2, and
    * returnTypeAlias matches getTarget.
    */
   public ClassRef targetAlias() {
      return this.getTarget2();
   }

   public List argsAlias() {
      return this.getOperands();
   }

   public MethodSig returnTypeAlias() {
      return this.getTarget();
   }

   public String methodNameAlias() {
      return this.getMethodName();
   }

   @Override
   public MethodSig getTarget() {
      return this.returnType;
   }

   @Override
   public List getOperands() {
      return this.args;
   }

   public ClassRef getTarget2() {
      return this.target;
   }

   /**
    * Builds a new node from the given values without reading this instance's fields, so it behaves
    * like the companion's create.
    */
   public StaticInvoke create(String methodName, MethodSig target, List operands, ClassRef target2) {
      return new StaticInvoke(methodName, target, operands, target2);
   }

   @Override
   public int hashCode() {
      // Hashes the product elements, the same four fields equals compares, so equal nodes get
      // equal hashes.
      return ScalaRunTime$.MODULE$._hashCode(this);
   }

   @Override
   public String toString() {
      // Renders as productPrefix followed by the elements in parentheses, for example
      // EStaticInvoke(name,target,operands,target2), with each element shown by its own toString.
      return ScalaRunTime$.MODULE$._toString(this);
   }

   @Override
   public boolean equals(Object other) {
      StaticInvoke that;
      boolean result;
      // The same reference is equal at once. Otherwise other must be a StaticInvoke whose four
      // fields match and whose canEqual accepts this; null fails the instanceof test and gives
      // false.
      if(this != other) {
         decided: {
            matched: {
               Object candidate = other;
               StaticInvoke typed = (StaticInvoke)(candidate instanceof StaticInvoke?(StaticInvoke)candidate:null);
               if(typed != null) {
                  that = typed;
                  if(this.fieldsEqual(that.getMethodName(), that.getTarget(), that.getOperands(), that.getTarget2())) {
                     typed = (StaticInvoke)other;
                     // Asking the other object's canEqual keeps equality symmetric if a subclass
                     // narrows it.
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
      return "EStaticInvoke";
   }

   public int productArity() {
      return 4;
   }

   /**
    * Order 0 name, 1 target, 2 operands, 3 target2 must agree with productArity 4. Any other index
    * throws IndexOutOfBoundsException with the index as its message, for example "4".
    */
   public Object productElement(int index) {
      Object element;
      switch(index) {
      case 0:
         element = this.getMethodName();
         break;
      case 1:
         element = this.getTarget();
         break;
      case 2:
         element = this.getOperands();
         break;
      case 3:
         element = this.getTarget2();
         break;
      default:
         throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
      }

      return element;
   }

   public boolean canEqual(Object other) {
      return other instanceof StaticInvoke;
   }

   /**
    * Compares the given values with this node's fields in the order name, target, operands,
    * target2. Two nulls count as equal, and the first mismatch returns false.
    */
   private final boolean fieldsEqual(String methodName, MethodSig target, List operands, ClassRef target2) {
      boolean equal;
      mismatch: {
         String givenName = methodName;
         String ownName = this.getMethodName();
         if(givenName == null) {
            if(ownName != null) {
               break mismatch;
            }
         } else if(!givenName.equals(ownName)) {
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
         ClassRef ownRef = this.getTarget2();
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

   public StaticInvoke(String methodName, MethodSig target, List operands, ClassRef target2) {
      super();
      this.methodName = methodName;
      this.returnType = target;
      this.args = operands;
      this.target = target2;
      // Runs the Product trait's initialisation only after all four fields are assigned.
      Product$class.$init$(this);
   }
}
