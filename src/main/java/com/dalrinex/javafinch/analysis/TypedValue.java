/*
 * Common view of NullValue and MaybeNullValue: each exposes the History it carries.
 */
package com.dalrinex.javafinch.analysis;

public  interface TypedValue {
  History getHistory();
}
