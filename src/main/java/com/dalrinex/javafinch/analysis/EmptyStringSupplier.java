/*
 * Zero-argument function that returns the empty string on every call; the constructor ignores its
 * MethodFrameAdapter argument.
 */
package com.dalrinex.javafinch.analysis;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class EmptyStringSupplier extends AbstractFunction0
    implements Serializable {

  public static final long serialVersionUID = 0L;

  public final String emptyString() {
    return "";
  }

  public final Object apply() {
    return emptyString();
  }

  public EmptyStringSupplier(MethodFrameAdapter context) {

  }
}
