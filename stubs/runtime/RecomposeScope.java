// Stand-in: androidx.compose.runtime.RecomposeScope (RecomposeScopeImpl) under an invented name:
// block is what would restart the scope; every pass reruns the root instead.
package runtime;

public class RecomposeScope extends app.runtime.ScopeUpdateScope {
}
