// Stand-in: androidx.compose.runtime.ScopeUpdateScope under an invented name.
package app.runtime;

public class ScopeUpdateScope implements androidx.compose.runtime.RecomposeScope {
    /** What would restart the scope; every pass reruns the root instead. */
    public kotlin.jvm.functions.Function2 block;

    public final void updateScope(kotlin.jvm.functions.Function2 block) {
        this.block = block;
    }

    @Override
    public void invalidate() {
        for (androidx.compose.runtime.Composition c : androidx.compose.runtime.Composition.active()) {
            c.invalidate();
        }
    }
}
