/*
 * Checks that three ways of building the MethodSig for Flow.sig agree: soot translation, a
 * hand-built key and a key from an ASM descriptor through TypeConverter. All three must be equal,
 * with equal hashes and the same printed form. It also checks that a virtual call's target
 * signature is a key in ResolverRules. Maps keyed by MethodSig only find entries when every source
 * builds the same key.
 */
package com.dalrinex.javafinch.expr;

import static com.dalrinex.javafinch.expr.IrSample.first;
import static com.dalrinex.javafinch.expr.IrSample.list;
import static com.dalrinex.javafinch.expr.IrSample.stmts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalrinex.javafinch.analysis.ResolverRules;
import com.dalrinex.javafinch.analysis.TypeConverter;
import com.dalrinex.javafinch.expr.types.ArrayIrType;
import com.dalrinex.javafinch.expr.types.BooleanTypeIr;
import com.dalrinex.javafinch.expr.types.FloatTypeIr;
import com.dalrinex.javafinch.expr.types.IntTypeIr;
import com.dalrinex.javafinch.expr.types.LongTypeIr;
import com.dalrinex.javafinch.expr.types.NamedType;
import org.junit.Test;

/** MethodSig keys built from soot, by hand (ResolverRules) and from ASM descriptors must meet. */
public class MethodSigTest {

    @Test
    public void sootSignaturesEqualHandBuiltAndAsmKeys() throws Exception {
        // The int[][] parameter is ArrayIrType(int, 2), and boolean is BooleanTypeIr, which prints
        // as "bool".
        MethodSig byHand = new MethodSig("irsample.Flow", "sig", list(new NamedType("java.lang.String"),
                new NamedType("java.lang.Object"), new ArrayIrType(IntTypeIr.instance, 2), FloatTypeIr.instance,
                LongTypeIr.instance, BooleanTypeIr.instance));
        MethodSig fromSoot = null;
        // The loop keeps the last member named sig; if there is none, fromSoot stays null and the
        // assertEquals below fails.
        for (Object key : IrSample.javaList(IrSample.decl().getMembers())) {
            if (((MethodSig) key).getName().equals("sig")) {
                fromSoot = (MethodSig) key;
            }
        }
        assertEquals(byHand, fromSoot);
        // Equal hashes are needed as well, because hash-based maps look a key up by its hash
        // before testing equality.
        assertEquals(byHand.hashCode(), fromSoot.hashCode());
        assertEquals("irsample.Flow.sig(java.lang.String,java.lang.Object,int[2],float,long,bool)", fromSoot.toString());
        // the pre-analyses key methods by ASM descriptor (ReturnFrameChecker)
        assertEquals(fromSoot, new MethodSig("irsample.Flow", "sig",
                TypeConverter.INSTANCE.argumentTypes("(Ljava/lang/String;Ljava/lang/Object;[[IFJZ)Z")));

        // the call s.equals(o) names the method the ResolverRules key java.lang.String.equals(java.lang.Object)
        InvokeNode call = (InvokeNode) first(stmts((Method) IrSample.decl().getAttributes().apply(fromSoot)), InvokeNode.class)
                .getInstruction();
        // A virtual call's callee carries its resolved target MethodSig.
        MethodSig callee = ((VirtualInvoke) call.getCallee()).getTarget();
        assertEquals("java.lang.String.equals(java.lang.Object)", callee.toString());
        // Membership shows that the translated call's key is the very one the rules are stored
        // under.
        assertTrue(ResolverRules.INSTANCE.getRules().contains(callee));
    }
}
