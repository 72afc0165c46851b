// Stand-in for choco 2's ChocoLogging. choco-solver 4, which does the solving here, prints nothing
// unless asked to, so silencing it has nothing left to do.
package choco.kernel.common.logging;

public final class ChocoLogging {
    private ChocoLogging() {
    }

    public static void toSilent() {
    }
}
