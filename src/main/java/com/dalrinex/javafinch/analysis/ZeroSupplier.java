/*
 * No-argument function that always yields 0. apply returns it boxed, while applyAsInt and
 * apply$mcI$sp return the primitive int without boxing.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxesRunTime;

public final class ZeroSupplier
        extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  public ZeroSupplier(MethodFrameAdapter adapter) {    }
  public final int applyAsInt() { return apply$mcI$sp(); }
  public int apply$mcI$sp() { return 0; }
  public final Object apply() { return BoxesRunTime.boxToInteger( this.applyAsInt() ); }
}
