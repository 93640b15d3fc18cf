// Stand-in: androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (rememberCoroutineScope's
// holder, which cancels its scope when it leaves the composition) under a short or invented name
// (one type with it).
package compose;

public class ScopeHolder extends J0.y {
    public final kotlinx.coroutines.CoroutineScope scope;
    public ScopeHolder(kotlinx.coroutines.CoroutineScope scope) { super(scope); this.scope = scope; }
}
