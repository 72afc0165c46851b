/*
 * Reads one named class file and runs the stored ASM visitor over it. A ClassReaderFromStream
 * thunk builds the reader under Scala's catching, so an IOException or
 * ArrayIndexOutOfBoundsException there yields None and the file is skipped. Otherwise
 * ClassReaderAcceptor walks the reader with the visitor.
 */
package com.dalrinex.javafinch.analysis;

import java.io.FileInputStream;
import java.io.IOException;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;
import scala.util.control.Exception$;

public final class ClassFileLoader extends AbstractFunction1 implements Serializable
{
    public static final long serialVersionUID = 0L;
    public final MethodFrameAdapter visitor;

    public final void loadClassFile(String fileName)
    {
        try
        {
            FileInputStream stream = new FileInputStream(fileName);

            Exception$ exceptions = Exception$.MODULE$;

            Class<?>[] caughtTypes = new Class<?>[] {
                IOException.class, ArrayIndexOutOfBoundsException.class
            };

            // Only building the reader is guarded, so an exception thrown while the visitor runs
            // inside map reaches the caller.
            try {
                exceptions
                .catching(Predef$.MODULE$.wrapRefArray(caughtTypes))
                .opt(new ClassReaderFromStream(this, stream))
                .map(new ClassReaderAcceptor(this));
            } finally {
                // Closes the stream in every case: parsed, skipped, or thrown.
                stream.close();
            }
        }
        catch (IOException e)
        {
            // Reached when opening or closing the file fails, such as a missing path; the
            // exception is rethrown unchecked so apply keeps its Function1 signature.
            throw sneakyThrow(e);
        }
    }

    public ClassFileLoader(MethodFrameAdapter visitor)
    {
        this.visitor = visitor;
    }

    public Object apply(Object v1)
    {
        loadClassFile((String)v1); return BoxedUnit.UNIT; }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // Erasure turns this cast into a no-op, so the original throwable is thrown as is.
        throw (T) thrown;
    }
}
