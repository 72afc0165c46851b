/*
 * A two-argument fold step that appends the files returned by the engine's collectClassFiles for
 * one more file to the list built so far. Earlier entries stay first: a list [x] plus collected
 * [y, z] gives [x, y, z].
 */
package com.dalrinex.javafinch.core;

import java.io.File;

import scala.Serializable;
import scala.collection.immutable.List;
import scala.collection.immutable.List$;
import scala.runtime.AbstractFunction2;

public final class FileListAccumulator
extends AbstractFunction2
implements Serializable
{
  public static final long serialVersionUID = 0L;
  private final SemanticEngine engine;

  public final List appendFiles(List files, File extra) { return (List) files.$plus$plus(engine.collectClassFiles(extra), List$.MODULE$.canBuildFrom()); }

  public final Object apply(Object files, Object extra) { return appendFiles((List) files, (File) extra); }

  public FileListAccumulator(SemanticEngine engine) {
    this.engine = engine;
  }
}
