// Stand-in: androidx.compose.runtime.RecomposeScope (RecomposeScopeImpl) under an invented name:
// block is what would restart the scope; every pass reruns the root instead.
package runtime;

public class RecomposeScope extends app.runtime.ScopeUpdateScope {
    public kotlin.jvm.functions.Function2 block;

    public final void updateScope(kotlin.jvm.functions.Function2 block) {
        this.block = block;
    }
}
