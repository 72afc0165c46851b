/*
 * Companion singleton for Message. It serves as the two-argument constructor function, which the
 * tupled and curried forms and the static forwarders of Message rely on, and unapply splits a
 * Message back into a (key, payload) tuple.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.expr.Stmt3;

import scala.None$;
import scala.Option;
import scala.ScalaObject;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.runtime.AbstractFunction2;

public final class MessageObject extends AbstractFunction2 implements ScalaObject, Serializable {
    public static MessageObject INSTANCE;

    static {
        // The constructor itself assigns INSTANCE.
        new MessageObject();
    }

    private MessageObject() {
        super();
        MessageObject.INSTANCE = this;
    }

    @Override
    public final String toString() {
        return "Message";
    }

    public Option unapply(final Message message) {
        // A null message gives None.
        return message == null ? None$.MODULE$ : new Some(new Tuple2(message.getKey(), message.getValue()));
    }

    public Message apply(final String text, final Stmt3 payload) {
        return new Message(text, payload);
    }

    public Object singleton() {
        return MessageObject.INSTANCE;
    }

    public Object apply(final Object v1, final Object v2) {
        // The generic apply casts its arguments, so wrong types throw ClassCastException.
        return this.apply((String) v1, (Stmt3) v2);
    }
}
