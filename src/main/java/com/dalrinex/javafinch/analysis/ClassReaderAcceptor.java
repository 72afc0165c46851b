/*
 * Second stage of ClassFileLoader: given the ClassReader built for a file, it runs the loader's
 * visitor over that reader.
 */
package com.dalrinex.javafinch.analysis;

import org.objectweb.asm.ClassReader;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

public final class ClassReaderAcceptor extends AbstractFunction1 implements Serializable
{
    public static final long serialVersionUID = 0L;
    private final ClassFileLoader owner;

    public final void accept(ClassReader reader)
    {
        // Flags 0 set no ASM parsing options, so code, debug info and frames are all delivered to
        // the visitor.
        reader.accept(owner.visitor, 0);
    }

    public ClassReaderAcceptor(ClassFileLoader $outer)
    {
        if ($outer == null)
        {
            throw new NullPointerException();
        }
        this.owner = $outer;
    }

    public Object apply(Object v1)
    {
        accept((ClassReader)v1); return BoxedUnit.UNIT; }

}
