// Stand-in: androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (rememberCoroutineScope's
// holder, which cancels its scope when it leaves the composition) under a short or invented name
// (one type with it).
package compose;

public class Owner extends app.runtime.ScopeHolder {
    public Owner(kotlinx.coroutines.CoroutineScope scope) { super(scope); }
    public final kotlinx.coroutines.CoroutineScope coroutineScope() { return scope; }
}
