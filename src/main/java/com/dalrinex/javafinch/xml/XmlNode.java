/*
 * Abstract base that the XML report node types extend; it declares no members.
 */
package com.dalrinex.javafinch.xml;

import scala.ScalaObject;

public abstract class XmlNode implements ScalaObject
{

}
