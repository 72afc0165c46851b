package com.dalrinex.javafinch.analysis.expression;

import com.dalrinex.javafinch.analysis.ClueSource;
import scala.ScalaObject;
import scala.Serializable;

/**
 * The history step "a null constant is here". One shared object; readResolve keeps it so after
 * deserialization.
 */
public final class parameter extends ClueSource implements ScalaObject, Serializable {
    public static ClueSource source;

    static {
        new parameter();
    }

    @Override
    public String toString() {
        return "null constant";
    }

    @Override
    public int hashCode() {
        return 1954460585;
    }

    public Object readResolve() {
        return parameter.source;
    }

    private parameter() {
        source = this;
    }
}
