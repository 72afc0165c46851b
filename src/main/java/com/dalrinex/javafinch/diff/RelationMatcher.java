/*
 * Decides whether two collections of relational constraints are structurally equivalent.
 * matchConstraint pairs constraints only of the same relation class and compares their operands
 * with sameLabel, which walks expression trees and defers value handles to sameHandle. sameSet and
 * sameAxis first compare sizes, then fold over the first collection, letting each element consume
 * a partner from an ObjectRef holding the second. On failure, both collections are logged at debug
 * level through message objects. The single instance is created when the class initializes.
 */
package com.dalrinex.javafinch.diff;

import com.dalrinex.javafinch.analysis.Constraints;
import com.dalrinex.javafinch.analysis.EqualCond;
import com.dalrinex.javafinch.analysis.GreaterOrEqual;
import com.dalrinex.javafinch.analysis.GreaterThan;
import com.dalrinex.javafinch.analysis.LessThan;
import com.dalrinex.javafinch.analysis.LessThanOrEqual;
import com.dalrinex.javafinch.analysis.NotEqual;
import com.dalrinex.javafinch.analysis.NullCheck;
import com.dalrinex.javafinch.analysis.NotNull;
import com.dalrinex.javafinch.analysis.TwoSidedState;
import com.dalrinex.javafinch.analysis.expression.AbstractValue;
import com.dalrinex.javafinch.analysis.expression.ArrayRef;
import com.dalrinex.javafinch.analysis.expression.Constant;
import com.dalrinex.javafinch.analysis.expression.DeferredLink;
import com.dalrinex.javafinch.analysis.expression.DirectTarget;
import com.dalrinex.javafinch.analysis.expression.ErrorValue;
import com.dalrinex.javafinch.analysis.expression.Expression;
import com.dalrinex.javafinch.analysis.expression.ExternalKind;
import com.dalrinex.javafinch.analysis.expression.FieldRef;
import com.dalrinex.javafinch.analysis.expression.FormulaKind;
import com.dalrinex.javafinch.analysis.expression.LazyKind;
import com.dalrinex.javafinch.analysis.expression.Literal;
import com.dalrinex.javafinch.analysis.expression.Marker;
import com.dalrinex.javafinch.analysis.expression.Quantifier;
import com.dalrinex.javafinch.analysis.expression.Target;
import com.dalrinex.javafinch.analysis.expression.PairBody;
import com.dalrinex.javafinch.analysis.expression.Placeholder;
import com.dalrinex.javafinch.core.Logger;
import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Some;
import scala.Tuple2;
import scala.collection.LinearSeqOptimized;
import scala.collection.TraversableOnce;
import scala.collection.immutable.$colon$colon;
import scala.collection.immutable.List;
import scala.collection.immutable.List$;
import scala.collection.immutable.Set;
import scala.runtime.BoxesRunTime;
import scala.runtime.ObjectRef;

public final class RelationMatcher implements EquivalenceChecker, ScalaObject
{
  /**
   * Assigned by the private constructor during static initialization; ConstraintMatcher reaches
   * the matcher only through this field.
   */
  public static RelationMatcher instance;
  /**
   * Debug output for failed set and axiom comparisons goes through this Logger, named Relation at
   * construction.
   */
  private final Logger logger;

  static
  {
    // The new object is discarded because the constructor itself stores it into instance.
    new RelationMatcher();
  }

  /**
   * Compares two value handles by kind and by whether a label is present, never by label contents.
   * A null handle on either side yields false, so two nulls do not match. Nested quantifiers are
   * followed in a loop rather than by recursion.
   */
  public boolean sameHandle(AbstractValue h1, AbstractValue h2)
  {
    while (true) {
      Tuple2 tuple = new Tuple2(h1, h2);
      if (tuple == null) {
        return false;
      }
      AbstractValue h3 = (AbstractValue) tuple._1();
      AbstractValue h4 = (AbstractValue) tuple._2();
      if (h3 == null) {
        return false;
      }
      FormulaKind g = h3.getKind();
      Option option = h3.getLabel();
      // A LazyKind handle matches another LazyKind only when both labels are absent or both
      // present. The ExternalKind branch below requires both labels present, so two unlabelled
      // external handles do not match.
      if (g instanceof LazyKind) {
        if (None$.MODULE$.equals(option)) {
          return h4 != null && h4.getKind() instanceof LazyKind && None$.MODULE$.equals(h4.getLabel());
        }
        return option instanceof Some && h4 != null && h4.getKind() instanceof LazyKind
            && h4.getLabel() instanceof Some;
      }
      if (g instanceof ExternalKind) {
        return option instanceof Some && h4 != null && h4.getKind() instanceof ExternalKind
            && h4.getLabel() instanceof Some;
      }
      ArrayRef a1 = ArrayRef.instance;
      FormulaKind g1 = g;
      // ArrayRef is compared with its singleton by equals rather than instanceof, and only two
      // unlabelled ArrayRef handles match.
      if (a1 == null ? g1 == null : a1.equals(g1)) {
        if (None$.MODULE$.equals(option) && h4 != null) {
          ArrayRef a2 = ArrayRef.instance;
          FormulaKind g2 = h4.getKind();
          if ((a2 == null ? g2 == null : a2.equals(g2)) && None$.MODULE$.equals(h4.getLabel())) {
            return true;
          }
        }
        return false;
      }
      if (g instanceof FieldRef) {
        return None$.MODULE$.equals(option) && h4 != null && h4.getKind() instanceof FieldRef
            && None$.MODULE$.equals(h4.getLabel());
      }
      if (!(g instanceof Quantifier)) {
        return false;
      }
      // Example: two handles of Quantifier kind with labels present each wrap an unlabelled
      // FieldRef handle. The first round passes here, and the next round reaches the FieldRef
      // branch and returns true.
      AbstractValue h5 = ((Quantifier) g).getHandle();
      if (!(option instanceof Some) || h4 == null) {
        return false;
      }
      FormulaKind g2 = h4.getKind();
      if (g2 instanceof Quantifier && h4.getLabel() instanceof Some) {
        // compare the nested elements in the next round
        h2 = ((Quantifier) g2).getHandle();
        h1 = h5;
        continue;
      }
      return false;
    }
  }

  /**
   * Compares two expressions by variant: Marker by its string label, Constant by its int value,
   * ErrorValue by its target, DeferredLink by its own matches method. A null or unhandled left
   * expression, or a variant mismatch, yields false.
   */
  public boolean sameLabel(Expression l1, Expression l2)
  {
    while (true) {
      Tuple2 tuple = new Tuple2(l1, l2);
      if (tuple == null) {
        return false;
      }
      Expression l3 = (Expression) tuple._1();
      Expression l4 = (Expression) tuple._2();
      if (l3 instanceof Marker) {
        String s = ((Marker) l3).getLabel();
        if (l4 instanceof Marker) {
          String s1 = ((Marker) l4).getLabel();
          return s == null ? s1 == null : s.equals(s1);
        }
        return false;
      }
      if (l3 instanceof Constant) {
        int a1 = ((Constant) l3).getValue();
        return (l4 instanceof Constant) ? a1 == ((Constant) l4).getValue() : false;
      }
      // Literal and Placeholder match on class alone; their contents are not compared.
      if (l3 instanceof Literal) {
        return l4 instanceof Literal;
      }
      if (l3 instanceof Placeholder) {
        return l4 instanceof Placeholder;
      }
      if (l3 instanceof ErrorValue) {
        Target r = ((ErrorValue) l3).getTarget();
        if (r instanceof DirectTarget) {
          AbstractValue h1 = ((DirectTarget) r).handle();
          if (l4 instanceof ErrorValue) {
            Target r1 = ((ErrorValue) l4).getTarget();
            return (r1 instanceof DirectTarget) ? sameHandle(h1, ((DirectTarget) r1).handle()) : false;
          }
          return false;
        }
        if (!(r instanceof PairBody)) {
          return false;
        }
        PairBody n = (PairBody) r;
        Expression l5 = n.left();
        Expression l6 = n.right();
        if (l4 instanceof ErrorValue) {
          Target r1 = ((ErrorValue) l4).getTarget();
          if (r1 instanceof PairBody) {
            PairBody n1 = (PairBody) r1;
            // The left halves of a pair are compared by a recursive call and the right halves by
            // the next loop round, so stack depth grows only with nesting on the left.
            if (sameLabel(l5, n1.left())) {
              // compare the second parts in the next round
              l2 = n1.right();
              l1 = l6;
              continue;
            }
          }
        }
        return false;
      }
      if (l3 instanceof DeferredLink) {
        DeferredLink g = (DeferredLink) l3;
        return (l4 instanceof DeferredLink) ? g.matches((DeferredLink) l4) : false;
      }
      return false;
    }
  }

  /**
   * Two constraints match only when they are the same relation class and their operands match
   * position by position; operands are never swapped and relations are not normalized. Example:
   * with x a Marker, EqualCond(x, Constant 3) and EqualCond(Constant 3, x) fail, since
   * sameLabel(x, Constant 3) is false. LessThan(a, b) likewise never matches GreaterThan(b, a).
   */
  public boolean matchConstraint(TwoSidedState aw1, TwoSidedState aw2)
  {
    Tuple2 tuple = new Tuple2(aw1, aw2);
    if (tuple != null) {
      TwoSidedState aw3 = (TwoSidedState) tuple._1();
      TwoSidedState aw4 = (TwoSidedState) tuple._2();
      if (aw3 instanceof LessThan) {
        LessThan n = (LessThan) aw3;
        Expression l1 = n.left();
        Expression l2 = n.right();
        if (aw4 instanceof LessThan) {
          LessThan n2 = (LessThan) aw4;
          return sameLabel(l1, n2.left()) && sameLabel(l2, n2.right());
        }
        return false;
      } else if (aw3 instanceof GreaterThan) {
        GreaterThan j1 = (GreaterThan) aw3;
        Expression l1 = j1.left();
        Expression l2 = j1.right();
        if (aw4 instanceof GreaterThan) {
          GreaterThan j2 = (GreaterThan) aw4;
          return sameLabel(l1, j2.left()) && sameLabel(l2, j2.right());
        }
        return false;
      } else if (aw3 instanceof LessThanOrEqual) {
        LessThanOrEqual l1 = (LessThanOrEqual) aw3;
        Expression l2 = l1.left();
        Expression l3 = l1.right();
        if (aw4 instanceof LessThanOrEqual) {
          LessThanOrEqual l4 = (LessThanOrEqual) aw4;
          return sameLabel(l2, l4.left()) && sameLabel(l3, l4.right());
        }
        return false;
      } else if (aw3 instanceof GreaterOrEqual) {
        GreaterOrEqual h1 = (GreaterOrEqual) aw3;
        Expression l1 = h1.left();
        Expression l2 = h1.right();
        if (aw4 instanceof GreaterOrEqual) {
          GreaterOrEqual h2 = (GreaterOrEqual) aw4;
          return sameLabel(l1, h2.left()) && sameLabel(l2, h2.right());
        }
        return false;
      } else if (aw3 instanceof EqualCond) {
        EqualCond d = (EqualCond) aw3;
        Expression l1 = d.left();
        Expression l2 = d.right();
        if (aw4 instanceof EqualCond) {
          EqualCond d2 = (EqualCond) aw4;
          return sameLabel(l1, d2.left()) && sameLabel(l2, d2.right());
        }
        return false;
      } else if (aw3 instanceof NotEqual) {
        NotEqual p = (NotEqual) aw3;
        Expression l1 = p.left();
        Expression l2 = p.right();
        if (aw4 instanceof NotEqual) {
          NotEqual p2 = (NotEqual) aw4;
          return sameLabel(l1, p2.left()) && sameLabel(l2, p2.right());
        }
        return false;
      } else if (aw3 instanceof NullCheck) {
        // NullCheck and NotNull carry one operand, so only left is compared.
        Expression l1 = ((NullCheck) aw3).left();
        return (aw4 instanceof NullCheck) ? sameLabel(l1, ((NullCheck) aw4).left()) : false;
      } else if (aw3 instanceof NotNull) {
        Expression l1 = ((NotNull) aw3).left();
        return (aw4 instanceof NotNull) ? sameLabel(l1, ((NotNull) aw4).left()) : false;
      } else {
        return false;
      }
    }
    return false;
  }

  // Removes the first element equal to aw1 from the list
  public List removeConstraint(TwoSidedState aw1, List list)
  {
    // Uses equals, not matchConstraint. Example: removing b from [a, b, c, b] returns a :: [c, b]
    // = [a, c, b], dropping only the first b. When the element is absent, every element is
    // prepended back and an equal list results. Recursion depth equals the index of the match, or
    // the full length.
    List list1 = list;
    if (list1 instanceof $colon$colon) {
      $colon$colon cons = ($colon$colon) list1;
      TwoSidedState aw2 = (TwoSidedState) cons.hd$1();
      List tail = cons.tl$1();
      return (aw1 == null ? aw2 == null : aw1.equals(aw2)) ? tail : removeConstraint(aw1, tail).$colon$colon(aw2);
    }
    // Reached at the end of the list: anything that is not a cons cell counts as empty.
    return List$.MODULE$.empty();
  }

  public Logger getLogger()
  {
    return logger;
  }

  public boolean sameSet(Set cs1, Set cs2)
  {
    // Equal sizes are required because the fold only checks that each cs1 element finds a partner;
    // together with consumption in MatchAndRemove, this makes the pairing one-to-one.
    if (((TraversableOnce) cs1).size() != ((TraversableOnce) cs2).size()) {
      return false;
    }
    // The ObjectRef lets MatchAndRemove swap in smaller immutable sets while cs2 itself is left as
    // is. Example: with cs1 {a<b, x==1} and cs2 {x==1, a<b}, a<b consumes its partner, leaving
    // {x==1}; x==1 then consumes that, and the fold returns true. The fold visits every element
    // even after a miss.
    ObjectRef ref = new ObjectRef(cs2);
    if (BoxesRunTime.unboxToBoolean(((TraversableOnce) cs1)
        .foldLeft(BoxesRunTime.boxToBoolean(true), new MatchAndRemove(ref)))) {
      return true;
    }
    // The message objects build their text only when the logger invokes apply.
    getLogger().logDebug(new FirstSetMessage(cs1));
    getLogger().logDebug(new SecondSetMessage(cs2));
    return false;
  }

  public boolean sameAxis(Constraints ax1, Constraints ax2)
  {
    // Uses the same scheme as sameSet over the lists from getList: lengths must agree first, and
    // RemainingMatchRemover is the fold step sharing ref.
    if (((LinearSeqOptimized) ax1.getList()).length() != ((LinearSeqOptimized) ax2.getList()).length()) {
      return false;
    }
    ObjectRef ref = new ObjectRef(ax2.getList());
    if (BoxesRunTime.unboxToBoolean(((LinearSeqOptimized) ax1.getList())
        .foldLeft(BoxesRunTime.boxToBoolean(true), new RemainingMatchRemover(ref)))) {
      return true;
    }
    getLogger().logDebug(new FirstAxiomsMessage(ax1));
    getLogger().logDebug(new SecondAxiomsMessage(ax2));
    return false;
  }

  private RelationMatcher()
  {
    instance = this;
    logger = new Logger("Relation");
  }
}
