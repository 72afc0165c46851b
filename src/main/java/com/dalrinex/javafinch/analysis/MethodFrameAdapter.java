/*
 * Class visitor that collects each method as a tree node and runs ASM's data-flow analyzer over it
 * with a null-tracking interpreter, then checks the resulting frames instruction by instruction.
 * visit and visitSource run before any method is analyzed, because they set the class name,
 * internal name and source file that analyzeMethod uses for positions and for the analyzer's owner
 * argument. Method visits go to RecordingMethodNode instances created here rather than to the next
 * visitor. The two helper objects are built lazily on first request and then reused.
 */
package com.dalrinex.javafinch.analysis;

import com.dalrinex.javafinch.expr.PositionTag;
import com.dalrinex.javafinch.expr.PositionTagCompanion;

import org.objectweb.asm.ClassAdapter;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.analysis.Analyzer;
import org.objectweb.asm.tree.analysis.AnalyzerException;
import org.objectweb.asm.tree.analysis.Frame;

import scala.Array$;
import scala.Option$;
import scala.Predef$;
import scala.ScalaObject;
import scala.Tuple2;
import scala.collection.IndexedSeqOptimized;
import scala.reflect.ClassManifest$;
import scala.reflect.Manifest$;
import scala.reflect.OptManifest;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;
import scala.runtime.IntRef;

public class MethodFrameAdapter extends ClassAdapter implements ScalaObject {
    /**
     * Receives the class header and source calls; method calls are not forwarded to it.
     */
    public final ClassVisitor next;
    private String className;
    private String sourceFile;
    /**
     * Slash-separated form of the class name, passed as the owner to Analyzer.analyze.
     */
    private String internalName;
    private SummaryMap settings;
    private volatile NullValueCompanion frameHelper;
    private volatile MaybeNullCompanion nodeHelper;

    public String getClassName() {
        return this.className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getSourceFile() {
        return this.sourceFile;
    }

    public void setSourceFile(String sourceFile) {
        this.sourceFile = sourceFile;
    }

    public String getInternalName() {
        return this.internalName;
    }

    public void setInternalName(String internalName) {
        this.internalName = internalName;
    }

    public SummaryMap getSettings() {
        return this.settings;
    }

    public void setSettings(SummaryMap settings) {
        this.settings = settings;
    }

    public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
        this.next.visit(version, access, name, signature, superName, interfaces);
        this.setInternalName(name);
        // Converts the internal name to dotted form; for example, java/util/List becomes
        // java.util.List.
        this.setClassName(name.replace("/", "."));
        PreAnalysisCache.instance.getEngine().logInfo(new PreanalysisMessage(this));
    }

    public void visitSource(String source, String debug) {
        this.next.visitSource(source, debug);
        // ASM gives a null source when the class has no source attribute. In that case the Option
        // falls back to the value from EmptyStringSupplier.
        this.setSourceFile((String) Option$.MODULE$.apply(source).getOrElse(new EmptyStringSupplier(this)));
    }

    public MethodNode createMethodNode(int access, String name, String desc, String signature, String[] exceptions) {
        return new RecordingMethodNode(this, access, name, desc, signature, exceptions);
    }

    public void analyzeMethod(MethodNode method) throws AnalyzerException {
        AbstractInsnNode[] instructions = method.instructions.toArray();
        // Takes the first instruction accepted by LineNumberPredicate and extracts its line. When
        // no instruction matches, it uses the ZeroSupplier value instead.
        int line =
                BoxesRunTime.unboxToInt(((IndexedSeqOptimized) (Predef$.MODULE$.refArrayOps((Object[]) instructions))).find(new LineNumberPredicate(this)).map(new LineNumberExtractor(this)).getOrElse(new ZeroSupplier(this)));
        // Start and end line are both the method's first line, and both columns are 0, so the tag
        // marks a single line.
        PositionTag position =
                new PositionTag(this.getSourceFile(), line, line, 0, 0, this.getClassName(), method.name, PositionTagCompanion.instance.defaultName());
        // Each method starts a fresh trace from the default one, with this position as its event.
        Trace trace = TraceCompanion.instance.getDefaultTrace().addEvent(position);
        Analyzer analyzer = new Analyzer(new NullTrackingInterpreter(this, method.name, trace));
        // Throws AnalyzerException on invalid bytecode, which propagates to the caller before any
        // frame is checked.
        analyzer.analyze(this.getInternalName(), method);
        // ASM returns one frame per instruction in the same order, with null for unreachable
        // instructions, so index i of frames matches index i of instructions.
        Frame[] frames = analyzer.getFrames();
        // Mutable counter shared with ReturnFrameChecker across its calls.
        IntRef index = new IntRef(0);
        // Pairs each instruction with its index and hands every pair to ReturnFrameChecker,
        // together with the method, trace and frames.
        Predef$.MODULE$.refArrayOps((Object[]) ((IndexedSeqOptimized) (Predef$.MODULE$.refArrayOps((Object[]) instructions))).zipWithIndex(Array$.MODULE$.canBuildFrom(ClassManifest$.MODULE$.classType(Tuple2.class,
                                                                                                                                                                                                               ClassManifest$.MODULE$
                                                                                                                                                                                                                                                .classType(
                                                                                                                                                                                                                                                        AbstractInsnNode.class),
                                                                                                                                                                                                               (scala.collection.Seq) Predef$.MODULE$.wrapRefArray(
                                                                                                                                                                                                                       (Object[])
                                                                                                                                                                                                                               (new OptManifest[]{
                                                                                                                                                                                                                                       Manifest$.MODULE$
                                                                                                                                                                                                                                               .Int()})))))).foreach(
                new ReturnFrameChecker(this, method, trace, frames, index));
    }

    /**
     * Double-checked lazy creation: the volatile field makes a helper built by one thread visible
     * to others, and the lock stops two threads from each creating one.
     */
    public final NullValueCompanion getFrameHelper() {
        if (this.frameHelper == null) {
            synchronized (this) {
                if (this.frameHelper == null) {
                    this.frameHelper = new NullValueCompanion(this);
                }

                BoxedUnit unit = BoxedUnit.UNIT;
            }
        }

        return this.frameHelper;
    }

    public final MaybeNullCompanion getNodeHelper() {
        if (this.nodeHelper == null) {
            synchronized (this) {
                if (this.nodeHelper == null) {
                    this.nodeHelper = new MaybeNullCompanion(this);
                }

                BoxedUnit unit = BoxedUnit.UNIT;
            }
        }

        return this.nodeHelper;
    }

    /**
     * Returning the node instead of calling the superclass keeps the method body from reaching the
     * next visitor through this adapter.
     */
    public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
        return this.createMethodNode(access, name, desc, signature, exceptions);
    }

    /**
     * Empty strings keep the name fields non-null until visit and visitSource run.
     */
    public MethodFrameAdapter(ClassVisitor classvisitor) {
        super(classvisitor);
        this.className = "";
        this.sourceFile = "";
        this.internalName = "";
        this.settings = SummaryMapObject.instance.getEmptyMap();
        this.next = classvisitor;
    }
}
