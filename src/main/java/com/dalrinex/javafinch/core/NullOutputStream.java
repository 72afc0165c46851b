package com.dalrinex.javafinch.core;

import java.io.OutputStream;

import scala.ScalaObject;

// Discards everything written to it
public class NullOutputStream
extends java.io.OutputStream
implements ScalaObject
{
  /**
   * The inherited array writes call this once per byte, so they are discarded too.
   */
  @Override
  public void write(int b) {}

}
