/*
 * Expression function that renames temporary variables to numbered names. It reads and replaces a
 * name map and a counter held in ObjectRef and IntRef cells supplied by the caller. Every instance
 * built on the same cells, and every call, therefore shares one numbering. An expression that is
 * not a Var, or a Var whose name lacks the "tmp$" prefix, comes back unchanged.
 */
package com.dalrinex.javafinch.expr;

import scala.Predef$;
import scala.Serializable;
import scala.collection.immutable.Map;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;
import scala.runtime.IntRef;
import scala.runtime.ObjectRef;

import com.dalrinex.javafinch.expr.types.ClassRef;

public final class TmpNameNormalizer extends AbstractFunction1 implements Serializable {
   public static final long SERIAL_VERSION = 0L;
   private final ObjectRef renames;
   private final IntRef counter;

   public final Expr3 renameVar(Expr3 expr) {
      if (expr instanceof Var) {
         Var variable = (Var)expr;
         String tmpName = variable.getVarName();
         ClassRef typeRef = variable.getValueType();
         String curName = tmpName;
         ClassRef type = typeRef;
         // A name seen before reuses its recorded mapping. A new name gets "tmpn$" plus the
         // current counter, the counter then goes up by one, and the pair is added to the map. For
         // example, with the counter at 2, tmp$q becomes tmpn$2 and the counter becomes 3.
         if (this.isTempName(curName, type)) {
            String name;
            if (((Map)this.renames.elem).contains(curName)) {
               name = (String)((Map)this.renames.elem).apply(curName);
            } else {
               String newName = (new scala.collection.mutable.StringBuilder()).append("tmpn$").append(BoxesRunTime.boxToInteger(this.counter.elem)).toString();
               ++this.counter.elem;
               this.renames.elem = ((Map)this.renames.elem).$plus(Predef$.MODULE$.any2ArrowAssoc(tmpName).$minus$greater(newName));
               name = newName;
            }

            // The renamed variable keeps its original type.
            return new Var(name, type);
         }
      }

      return expr;
   }

   public final Object apply(Object v1) {
      return this.renameVar((Expr3)v1);
   }

   private final boolean isTempName(String name, ClassRef type) {
      // Only the name prefix decides; the type argument is not consulted.
      return name.startsWith("tmp$");
   }

   public TmpNameNormalizer(ObjectRef renames, IntRef counter) {
      this.renames = renames;
      this.counter = counter;
   }
}
