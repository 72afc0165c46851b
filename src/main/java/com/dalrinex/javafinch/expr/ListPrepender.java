/*
 * Two-argument fold step that places a MethodSig at the front of an immutable List and returns the
 * new list.
 */
package com.dalrinex.javafinch.expr;

import scala.Serializable;
import scala.collection.immutable.List;
import scala.collection.immutable.List$;
import scala.runtime.AbstractFunction2;

public final class ListPrepender extends AbstractFunction2 implements Serializable {
   public static final long serialVersionUID = 0L;

   /**
    * Folding m1 and then m2 from an empty list yields (m2, m1), so the result runs in reverse of
    * visiting order.
    */
   public final List prepend(List list, MethodSig m) {
      return (List)list.$plus$colon(m, List$.MODULE$.canBuildFrom());
   }

   public final Object apply(Object list, Object m) {
      return this.prepend((List)list, (MethodSig)m);
   }
}
