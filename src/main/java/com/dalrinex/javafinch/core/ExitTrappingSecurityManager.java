/*
 * Once installed as the security manager, turns any System.exit call into a JFException naming the
 * status, for example "System.exit called with 1". Every other permission check is allowed.
 */
package com.dalrinex.javafinch.core;

import java.security.Permission;

import scala.ScalaObject;
import scala.runtime.BoxesRunTime;

// Turns System.exit calls into exceptions and permits everything else
public class ExitTrappingSecurityManager
extends java.lang.SecurityManager
implements ScalaObject
{
  @Override
  public void checkExit(int status) {
    throw new JFException(new scala.collection.mutable.StringBuilder().append("System.exit called with ")
            .append(BoxesRunTime.boxToInteger(status)).toString());
  }

  @Override
  public void checkPermission(Permission p) {}

}
