/*
 * First stage of ClassFileLoader: a zero-argument thunk that builds an ASM ClassReader from an
 * already open stream, so the loader can run it under its exception catching.
 */
package com.dalrinex.javafinch.analysis;

import java.io.FileInputStream;
import java.io.IOException;

import org.objectweb.asm.ClassReader;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ClassReaderFromStream extends AbstractFunction0 implements Serializable
{
    public static final long serialVersionUID = 0L;
    private final FileInputStream stream;

    public final ClassReader createReader()
    {
        try
        {
            // ClassReader reads the stream's bytes here. The stream stays open, and the loader
            // closes it.
            return new ClassReader(stream);
        }
        catch (IOException e)
        {
            // The failure is rethrown unchecked, so the loader's catching can turn it into None.
            throw ClassFileLoader.sneakyThrow(e);
        }
    }

    public ClassReaderFromStream(ClassFileLoader $outer, FileInputStream stream)
    {
        this.stream = stream;
    }

    public Object apply()
    {
        return createReader();
    }
}
