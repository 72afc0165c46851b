/*
 * Holds prepared arguments and, when applied, runs Soot's main driver with them and returns Unit.
 * The engine argument is not kept. apply, invoke and apply$mcV$sp all end in the same Main.v().run
 * call.
 */
package com.dalrinex.javafinch.core;

import scala.Serializable;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxedUnit;

import soot.Main;

// Runs Soot with the prepared arguments
public final class RunSootAction
extends AbstractFunction0
implements Serializable
{
  public static final long serialVersionUID = 0L;
  private final java.lang.String[] args;

  public final void invoke() { apply$mcV$sp(); }

  public void apply$mcV$sp() { Main.v().run(this.args); }

  @Override
  public final java.lang.Object apply() { invoke(); return BoxedUnit.UNIT; }

  public RunSootAction(SemanticEngine engine, java.lang.String[] args) {
    this.args = args;
  }
}
