// Stand-in: androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (rememberCoroutineScope's
// holder, which cancels its scope when it leaves the composition) under a short or invented name
// (one type with it).
package J0;

public class y extends androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller {
    public final kotlinx.coroutines.CoroutineScope a;
    public y(kotlinx.coroutines.CoroutineScope scope) { super(scope); a = scope; }
}
