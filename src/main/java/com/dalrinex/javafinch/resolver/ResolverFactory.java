package com.dalrinex.javafinch.resolver;

import com.dalrinex.javafinch.resolution.Resolver;
import scala.ScalaObject;
import scala.collection.immutable.Nil$;

/**
 * Makes the resolver a new summary starts with.
 */
public final class ResolverFactory implements ScalaObject {
    public static ResolverFactory instance;

    static {
        new ResolverFactory();
    }

    /**
     * A resolver with no pending trigger.
     */
    public Resolver mkRefResolver() {
        return new Resolver(Nil$.MODULE$);
    }

    private ResolverFactory() {
        instance = this;
    }
}
