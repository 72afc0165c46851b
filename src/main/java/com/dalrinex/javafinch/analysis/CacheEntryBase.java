package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.expr.Stmt3;

import scala.ScalaObject;

/**
 * An abstract pair of a string key and a <code>Stmt3</code> value.
 */
public abstract class CacheEntryBase implements ScalaObject {
    /**
     * @return the key.
     */
    public abstract String getKey();

    /**
     * @return the <code>Stmt3</code> object
     */
    public abstract Stmt3 getValue();
}
