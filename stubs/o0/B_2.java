// Stand-in: androidx.compose.foundation.lazy.grid.LazyGridStateKt under its short name: a
// = rememberLazyGridState (compiled form: index, offset defaulted).
package o0;

public final class B_2 {
    private B_2() { }
    public static o0.A_2 a(int index, androidx.compose.runtime.Composer composer, int defaults) { return androidx.compose.foundation.lazy.grid.LazyGridKt.rememberLazyGridState(index, 0); }
}
