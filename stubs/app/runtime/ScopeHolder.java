// Stand-in: androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (rememberCoroutineScope's
// holder, which cancels its scope when it leaves the composition) under a short or invented name
// (one type with it).
package app.runtime;

public class ScopeHolder extends runtime.ScopeHolder {
    public ScopeHolder(kotlinx.coroutines.CoroutineScope scope) { super(scope); }
}
