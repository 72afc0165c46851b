/*
 * Abstract, memberless base type for the source stored in each Clue.
 */
package com.dalrinex.javafinch.analysis;

import scala.ScalaObject;

public abstract  class ClueSource implements ScalaObject {
}
