// Stand-in: androidx.compose.runtime.ScopeUpdateScope (RecomposeScopeImpl) under its short name.
// Every pass reruns the root, so no scope restarts alone: endRestartGroup gives none, and a block
// stored here (d) is kept but never needed.
package J0;

public class s0_2 extends compose.ScopeUpdateScope {
    /** block */
    public kotlin.jvm.functions.Function2 d;

    /** updateScope */
    public final void f(kotlin.jvm.functions.Function2 block) {
        d = block;
    }
}
