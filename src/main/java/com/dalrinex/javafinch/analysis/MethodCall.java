/*
 * Immutable record of a call, made of an owning Context, a method name and a Stmt3 signature.
 * Through the CacheEntryBase overrides the name acts as getKey() and the signature as getValue().
 * The scala.Product view exposes owner, key and value as elements 0 to 2 under the prefix "Call".
 * equals and hashCode both work from those three parts, so two records are equal only when all of
 * them match. MethodCallFactory.instance creates records and backs the static tupled and curried
 * functions.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.expr.Stmt3;
import scala.Function1;
import scala.Product;
import scala.Product$class;
import scala.ScalaObject;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public class MethodCall extends CacheEntryBase implements Product, ScalaObject, Serializable {
   private final Context owner;
   private final String methodName;
   private final Stmt3 signature;

   public static final Function1 tupledFunction() {
      return MethodCallFactory.instance.tupled();
   }

   public static final Function1 curryFunction() {
      return MethodCallFactory.instance.curry();
   }

   public static final Function1 curriedFunction() {
      return MethodCallFactory.instance.curried();
   }

   public Iterator productIterator() {
      return Product$class.productIterator(this);
   }

   public Iterator productElements() {
      return Product$class.productElements(this);
   }

   public Context owner() {
      return this.owner;
   }

   @Override
   public String getKey() {
      return this.methodName;
   }

   @Override
   public Stmt3 getValue() {
      return this.signature;
   }

   @Override
   public String toString() {
      // Yields "Call to Foo(bar):t" when the owner's location is named Foo, the key is bar and the
      // signature's instruction target prints as t. A null owner, location or signature, or a
      // signature with no instruction, throws NullPointerException.
      return (new scala.collection.mutable.StringBuilder()).append("Call to ").append(this.owner().getLocation().getName()).append("(").append(this.getKey()).append("):").append(this.getValue().getInstruction().getTarget()).toString();
   }

   /**
    * Returns a new record with all three parts replaced; this one is unchanged because its fields
    * are final.
    */
   public MethodCall withParts(Context powner, String pmethodName, Stmt3 psignature) {
      return new MethodCall(powner, pmethodName, psignature);
   }

   /**
    * callSignature, methodNameValue and methodOwner return the same values as getValue, getKey and
    * owner respectively.
    */
   public Stmt3 callSignature() {
      return this.getValue();
   }

   public String methodNameValue() {
      return this.getKey();
   }

   public Context methodOwner() {
      return this.owner();
   }

   @Override
   public int hashCode() {
      // The hash covers owner, key and value, the same three parts equals compares, so equal calls
      // hash alike.
      return ScalaRunTime$.MODULE$._hashCode(this);
   }

   @Override
   public boolean equals(final Object that) {
      boolean result;
      // Identity is equal at once; null and other types fail the instanceof test.
      if(this != that) {
         Object other = that;
         boolean matches;
         if(other instanceof MethodCall) {
            MethodCall methodCall = (MethodCall)other;
            Context otherOwner = methodCall.owner();
            String otherKey = methodCall.getKey();
            Stmt3 otherValue = methodCall.getValue();
            // The parts are read through the accessors, so a subclass overriding getKey or
            // getValue changes both sides of this comparison.
            if(this.partsEqual(otherOwner, otherKey, otherValue)) {
               matches = ((MethodCall)that).canEqual(this);
            } else {
               matches = false;
            }
         } else {
            matches = false;
         }

         if(matches) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = true;
      }

      return result;
   }

   public String productPrefix() {
      return "Call";
   }

   public int productArity() {
      return 3;
   }

   public Object productElement(final int index) {
      Object element;
      switch(index) {
      case 0:
         element = this.owner();
         break;
      case 1:
         element = this.getKey();
         break;
      case 2:
         element = this.getValue();
         break;
      default:
         // Only indices 0, 1 and 2 are valid; any other throws IndexOutOfBoundsException with the
         // index as its message.
         throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
      }

      return element;
   }

   public boolean canEqual(final Object other) {
      return other instanceof MethodCall;
   }

   /**
    * Compares owner, then name, then signature, returning false at the first difference; a null
    * part matches only a null part.
    */
   private final boolean partsEqual(final Context o, final String n, final Stmt3 s) {
      boolean result;
      Context currentOwner = this.owner();
      if(o == null) {
         if(currentOwner != null) {
            result = false;
            return result;
         }
      } else if(!o.equals(currentOwner)) {
         result = false;
         return result;
      }

      String currentKey = this.getKey();
      if(n == null) {
         if(currentKey != null) {
            result = false;
            return result;
         }
      } else if(!n.equals(currentKey)) {
         result = false;
         return result;
      }

      Stmt3 currentValue = this.getValue();
      if(s == null) {
         if(currentValue != null) {
            result = false;
            return result;
         }
      } else if(!s.equals(currentValue)) {
         result = false;
         return result;
      }

      result = true;
      return result;
   }

   public MethodCall(final Context owner, final String methodName, final Stmt3 signature) {
      this.owner = owner;
      this.methodName = methodName;
      this.signature = signature;
      Product$class.$init$(this);
   }
}
