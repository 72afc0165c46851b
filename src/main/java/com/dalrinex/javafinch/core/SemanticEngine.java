/*
 * Drives a Soot-based class analysis from command-line style arguments. The entry points analyze,
 * exportSummary and runWithClasspath each first call parseArguments, which resets and fills the
 * shared Config.instance and returns the flags it did not recognise; those leftovers go to Soot.
 * runAnalysis appends fixed Soot options, registers a jtp transform that gathers class information
 * into a shared holder, runs Soot with the security manager swapped, and returns the collected
 * map. analyze times preprocessing and a fold over that map, then saves the summary; the other two
 * entry points walk class files found under the -cp_root directory.
 */
package com.dalrinex.javafinch.core;

import com.dalrinex.javafinch.analysis.PreAnalysisCache;
import com.dalrinex.javafinch.analysis.SummaryMap;
import com.dalrinex.javafinch.io.CheckerLoader;
import com.dalrinex.javafinch.scaffold.parser.ClassPathResolver;
import com.dalrinex.javafinch.xml.AlarmsModule;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;

import scala.Console$;
import scala.MatchError;
import scala.None$;
import scala.Option;
import scala.Predef$;
import scala.ScalaObject;
import scala.Some;
import scala.Tuple2;
import scala.collection.Iterator;
import scala.collection.Seq$;
import scala.collection.SeqLike;
import scala.collection.TraversableOnce;
import scala.collection.immutable.List;
import scala.collection.immutable.List$;
import scala.collection.immutable.Map;
import scala.collection.immutable.Nil$;
import scala.collection.mutable.ArrayBuffer;
import scala.collection.mutable.ArrayBuffer$;
import scala.reflect.ClassManifest$;
import scala.runtime.ObjectRef;
import scala.util.control.Exception$;

import soot.PackManager;
import soot.Transform;

public class SemanticEngine implements ScalaObject {

	/**
	 * One logger per engine; runAnalysis and reportFindings reach it through getLogger.
	 */
	private final Logger logger = new Logger("SemanticEngine");

	public Logger getLogger() {
		return logger;
	}

	/** argument 를 파싱하여 config에 셋팅을 해주고, 처리하지 않은 나머지 argument 들만 반환함.
	 */
	public String[] parseArguments(String[] args) {
		// Config is a shared singleton, so it is cleared first: settings from an earlier call
		// never carry into this run, and values set through SettingsFacade beforehand are
		// discarded as well.
		Config.instance.reset();
		// Console output returns to standard out on every parse; a later -log_file flag in the
		// same arguments re-points it.
		Console$.MODULE$.setOut(System.out);

		// Collects, in their original order, every argument that matches no flag below; these
		// become Soot's arguments.
		final ArrayBuffer<String> sootArgs = (ArrayBuffer<String>) (Object) ArrayBuffer$.MODULE$.empty();

		// Each value-taking flag consumes the following element with iter.next(), so a flag given
		// last with no value makes next() throw rather than being skipped.
		Iterator<String> iter = Predef$.MODULE$.refArrayOps(args).iterator();
		while(iter.hasNext()) {
			final String curr = iter.next();
			// Flag names and Config setters do not line up one to one: -cp_root fills summaryFile
			// while -repo_dir fills cpRoot, for example. Check the setter, not the flag, when
			// adding a reader.
			if("-prj_name".equals(curr)) {
				Config.instance.setCurrentProject(iter.next());
			} else if("-cp_root".equals(curr)){
				Config.instance.setSummaryFile(new Some<>(iter.next()));
			} else if("-output_dir".equals(curr)) {
				Config.instance.setOutputFile(new Some<>(iter.next()));
			} else if("-checker_config_file".equals(curr)) {
				final String configFile = iter.next();
				// The checker config file is loaded immediately and its result stored as
				// excludedClasses; analyze and runWithClasspath do nothing when this set ends up
				// empty.
				Config.instance.setExcludedClasses(CheckerLoader.instance.loadCheckers(configFile));
			} else if("-scaffold_file".equals(curr)) {
				Config.instance.setOldSummaryFile(new Some<>(iter.next()));
			} else if("-debug_level".equals(curr)) {
				// Numeric flags use Integer.parseInt, Long.parseLong or Double.parseDouble, so a
				// non-numeric value throws NumberFormatException and aborts parsing.
				Config.instance.setLogLevel(Integer.parseInt(iter.next()));
			} else if("-path_limit".equals(curr)) {
				Config.instance.setCurrentPoolSize(Integer.parseInt(iter.next()));
			} else if("-summary_limit".equals(curr)) {
				Config.instance.setCurrentQueueSize(Integer.parseInt(iter.next()));
			} else if("-log_file".equals(curr)) {
				// Takes effect immediately, so output printed through the Scala Console from here
				// on goes to the file.
				redirectOutput(iter.next());
			}  else if("-pre".equals(curr)) {
				Config.instance.setVerbose(true);
			} else if("-repo_dir".equals(curr)) {
				Config.instance.setCpRoot(new Some<>(iter.next()));
			} else if("-summary_dump_file".equals(curr)) {
				Config.instance.setOutputDir(new Some<>(iter.next()));
			} else if("-old_summary_file".equals(curr)) {
				Config.instance.setSourceDir(new Some<>(iter.next()));
			} else if("-new_summary_file".equals(curr)) {
				Config.instance.setMainClass(new Some<>(iter.next()));
			} else if("-sim_threshold".equals(curr)) {
				Config.instance.setScaleFactor(Double.parseDouble(iter.next()));
			} else if("-bypass_lwcheck".equals(curr)) {
				// This flag takes no value and stores false.
				Config.instance.setEnabled(false);
			} else if("-method_timeout".equals(curr)) {
				Config.instance.setTimeoutMillis(Long.parseLong(iter.next()));
			} else if("-solver_timeout".equals(curr)) {
				Config.instance.setMaxIterations(Integer.parseInt(iter.next()));
			} else if("-compare_by_name".equals(curr)) {
				Config.instance.setDebugMode(true);
			} else if("-keep_original_constraints".equals(curr)) {
				Config.instance.setStrictMode(true);
			} else {
				// Unrecognised tokens pass through untouched, so "-cp /x" forwards both "-cp" and
				// "/x".
				sootArgs.$plus$eq(curr);
			}
		}

		// Example: [-prj_name P, -debug_level 2, -w, A] returns [-w, A].
		return (String[]) sootArgs.toArray(ClassManifest$.MODULE$.<String> classType(String.class));
	}

	/**
	 * Opens the log file in append mode, keeping earlier content, and points both Scala Console
	 * out and err at the same stream.
	 */
	private void redirectOutput(String logFile) {
		OutputStream logStream = null;

		try {
			logStream = new FileOutputStream(new File(logFile), true);
		} catch(FileNotFoundException ex) {
			// Any failure to open the file falls back to a NullOutputStream instead of propagating
			// the error.
			logStream = new NullOutputStream();
		} catch(IOException ex) {
			logStream = new NullOutputStream();
		} catch(Throwable ex) {
			logStream = new NullOutputStream();
		}

		Console$.MODULE$.setOut(logStream);
		Console$.MODULE$.setErr(logStream);
	}

	/**
	 *	soot 기본 옵션을 argument 뒤에 덧붙인다.
	 */
	private String [] withDefaultOptions(String[] args) {
		// Copies the caller's arguments first so the defaults below come after them.
		final ArrayBuffer<String> sootArgs = (ArrayBuffer<String>) (Object) ArrayBuffer$.MODULE$.apply(Predef$.MODULE$.<String> wrapRefArray(args));
		// Soot phase options: keep source variable names in the jb body builder, disable jb.uce,
		// and enable jb.cp.
		sootArgs.$plus$plus$eq((TraversableOnce) Seq$.MODULE$.apply(Predef$.MODULE$.wrapRefArray(  new String[] { "-p", "jb", "use-original-names:true" })));
		sootArgs.$plus$plus$eq((TraversableOnce) Seq$.MODULE$.apply(Predef$.MODULE$.wrapRefArray( new String[] { "-p", "jb.uce", "enabled:false" })));
		sootArgs.$plus$plus$eq((TraversableOnce) Seq$.MODULE$.apply(Predef$.MODULE$.wrapRefArray( new String[] { "-p", "jb.cp", "enabled:true" })));
		// -f none makes Soot write no output files; the analysis works on the in-memory bodies.
		sootArgs.$plus$plus$eq((TraversableOnce) Seq$.MODULE$.apply(Predef$.MODULE$.wrapRefArray( new String[] { "-f", "none" })));
		sootArgs.$plus$eq("-keep-line-number");
		// -allow-phantom-refs lets Soot treat unresolved classes as phantom instead of failing
		// when a dependency is missing.
		sootArgs.$plus$eq("-allow-phantom-refs");
		sootArgs.$plus$eq("-coffi");
		return (String[]) sootArgs.toArray(ClassManifest$.MODULE$.<String> classType(String.class));
	}

	/**
	 *  Analyze classes
	 *
	 *  @param args Arguments for analysis
	 */
	public Map runAnalysis(String[] args)  {
		// Soot keeps global state in G; resetting it gives each call a fresh scene, and the next
		// line drops Soot's own printed output.
		soot.G.reset();
		soot.G.v().out = new PrintStream(new NullOutputStream());

		// Mutable holders shared with the transform registered below; whatever sits in
		// classInfoMap.elem when Soot returns is this method's result.
		final ObjectRef seenClasses = new ObjectRef(Predef$.MODULE$.Set().empty());
		final ObjectRef classInfoMap = new ObjectRef(Predef$.MODULE$.Map().empty());
		// Guards against adding jtp.javafinch to the same PackManager twice.
		if (!PackManager.v().hasPack("jtp.javafinch")) {
			PackManager.v().getPack("jtp").add(new Transform("jtp.javafinch", new ClassCollectingTransformer(this , 
																   seenClasses , classInfoMap)));
		}

		// User arguments come first, then the fixed defaults from withDefaultOptions.
		final String[] options = withDefaultOptions(args);

		final Logger log = getLogger();
		log.logMsg(new SootArgsMessage(this, options));

		// soot 실행 중 종료 요청을 막기 위해 SecurityManager 를 잠시 교체한다.
		SecurityManager oldMng = System.getSecurityManager();
		System.setSecurityManager(new ExitTrappingSecurityManager());

		try {
			// Exception.ignoring swallows any Exception thrown by the Soot run, so a failing run
			// still returns whatever map was collected so far; Errors are not caught.
			Exception$.MODULE$.ignoring((scala.collection.Seq) Predef$.MODULE$.wrapRefArray((Object[]) new Class[]{ Exception.class })).apply(new RunSootAction(this, options));
		} finally {
			// Restored in finally so the replacement manager never stays installed after this
			// method, even when Soot throws.
			System.setSecurityManager(oldMng);
		}

		return (Map) classInfoMap.elem;
	}

	/**
	 *  Resolve source
	 */
	public Option resolveSource()  {
		// oldSummaryFile is filled by -scaffold_file; without it no source is resolved and None is
		// returned.
		if (Config.instance.getOldSummaryFile().isDefined())  {
			ClassPathResolver resolver = new ClassPathResolver();
			return new Some(resolver.load((String) Config.instance.getOldSummaryFile().get()));
		} else {
			return None$.MODULE$;
		}
	}

	/**
	 *  Report findings
	 */
	public void reportFindings(scala.collection.Iterable<String> findings)  {
		// Empty findings produce no log lines and no AlarmsModule write.
		if (findings.size() > 0) {
			final Logger log = getLogger();
			// Logged as function objects, so the timestamp and joined text are produced when
			// apply() is called, not here.
			log.logAlarm(new TimestampMessage(this));
			log.logAlarm(new JoinedLinesMessage(this , findings));
			AlarmsModule.instance.writeAll(findings);
		}
	}


	/**
	 * Analyze classes
	 *
	 * @param args
	 */
	public void analyze(String[] args) {
		// The leftover arguments become the Soot options for preprocessing.
		String[] opts = parseArguments(args);
		// No checkers loaded means nothing to analyze, so the method returns before any Soot run.
		if (Config.instance.getExcludedClasses().size() == 0)  {
			return;
		}

		// preprocess
		final Map classInfo = 
			(Map) TimerService.instance.timeBlock("Preprocessing", new AnalysisThunk(this, opts));


		// prepare analysis
		final Option src = resolveSource();
		// None when -repo_dir was not given, since flatMap and map leave an empty Option empty.
		final Option repo = Config.instance.getCpRoot()
			.flatMap(new LookupFunction(this))
			.map(new SecondElementFunction(this));

		// Both phases run through TimerService, so each logs its elapsed seconds under its label.
		Tuple2 resultCounts = 
			(Tuple2) TimerService.instance.timeBlock("Analyzing", 
					new FoldAnalysis(this , classInfo, src, repo));

		// A null fold result is rejected with MatchError; otherwise only the first element, the
		// summary map, is used.
		if (resultCounts != null) {

			final Tuple2 pair = 
				new Tuple2(resultCounts._1(), resultCounts._2());
			final SummaryMap summaryMap = (SummaryMap) pair._1();

			// The summary is written only when -summary_dump_file set outputDir.
			if (!Config.instance.getOutputDir().isEmpty())
				summaryMap.save((String) Config.instance.getOutputDir().get());
		} else {
			throw new MatchError(resultCounts);
		}
	}
	
	
	/**
	 * cp_root 아래의 클래스 파일 목록으로 summary 를 만들어 repo 디렉터리의 pre analysis cache 에 저장한다.
	 * @param args
	 */
	public void exportSummary(String[] args) {
		parseArguments(args);

		// Needs both -cp_root (summaryFile, the directory scanned) and -repo_dir (cpRoot, where
		// the cache is saved); if either is missing, nothing happens.
		if (!Config.instance.getSummaryFile().isEmpty() && !Config.instance.getCpRoot().isEmpty()) {
			List<String> classFiles = listClassFilesAt((String) Config.instance.getSummaryFile().get());
			PreAnalysisCache.instance.saveCache(classFiles, (String) Config.instance.getCpRoot().get());
		}
	}

	/**
	 * cp_root 아래의 클래스 파일마다 따로 분석을 수행한다.
	 * 
	 * @param args
	 */
	public void runWithClasspath(String[] args) {
		String[] opts = parseArguments(args);

		// Same guard as analyze: with no checkers there is no work.
		if (Config.instance.getExcludedClasses().size() == 0)  {
			return;
		}

		if (!Config.instance.getSummaryFile().isEmpty()) {
			List<String> classFiles = listClassFilesAt((String) Config.instance.getSummaryFile().get());

			// Appends -cp and the -cp_root directory to the leftover options, so [-w] with
			// -cp_root /lib becomes [-w, -cp, /lib].
			List<String> args2 = List$.MODULE$.apply(Predef$.MODULE$.wrapRefArray(opts));
			args2 = (List<String>) ((SeqLike) ((SeqLike) args2).$colon$plus("-cp", List$.MODULE$.canBuildFrom()))
					.$colon$plus(Config.instance.getSummaryFile().get(), List$.MODULE$.canBuildFrom());
			// FileAnalyzer is applied to each class file path in turn, and every call shares the
			// same argument list.
			classFiles.foreach(new FileAnalyzer(this , args2));
		}
	}

	public List<String> listClassFilesAt(String path) {
		File root = new File(path);
		return collectClassFiles(root);
	}

	/**
	 * Turns an absolute class file path into a dotted name relative to root: root /r and path
	 * /r/com/x/Foo.class give com.x.Foo. A path outside root, or one not ending in .class, gives
	 * None.
	 */
	public Option<String> classNameFrom(String root, String path) {
		if (path == null || path.length() == 0) return (Option) None$.MODULE$ ;
		// Uses getAbsolutePath rather than a canonical path, so path must be in the same absolute
		// form, with no symlink or .. resolution.
		String canonicalRoot = new File(root).getAbsolutePath();

		if (path.startsWith(canonicalRoot) && path.endsWith(".class")) {
			int classIndex = path.lastIndexOf(".class");
			// The +1 skips the separator after root, and lastIndexOf removes only the final .class
			// suffix.
			return new Some<>(path.substring(canonicalRoot.length() + 1, classIndex)
					.replace(File.separatorChar, '.'));
		} else {
			return (Option) None$.MODULE$;
		}
	}

	public final List<String> collectClassFiles(File root) {
		// A directory's entries are folded with FileListAccumulator, starting from an empty list.
		if (root.isDirectory()) {
			File[] files = root.listFiles();
			if (files != null) {
				return (List<String>) Predef$.MODULE$.refArrayOps(files).foldLeft(List$.MODULE$.empty(),
						new FileListAccumulator(this ));
			} else {
				// listFiles returns null on an I/O error, which yields an empty list here.
				return (List) Nil$.MODULE$;
			}
		} else {
			// A plain file contributes its absolute path only if its name ends in .class.
			return (root.getName().endsWith(".class") ? List$.MODULE$.apply(
					Predef$.MODULE$.wrapRefArray(new String[] { root.getAbsolutePath() })) :
						(List) Nil$.MODULE$);
		}
	}

	/**
	 * Command-line entry point; dispatch is left to Launcher.
	 */
	public static final void main(String[] args) {
		Launcher.instance.run(args);
	}
	
	public SemanticEngine() {}

}
