// Stand-in: androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher under its short name: c =
// its coroutine scope (made on first use, on the main thread).
package m1;

public final class d_2 {
    private kotlinx.coroutines.CoroutineScope scope;

    public final kotlinx.coroutines.CoroutineScope c() {
        if (scope == null) {
            scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(B4.o_2.a.f));
        }
        return scope;
    }
}
