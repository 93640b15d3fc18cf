// Stand-in: androidx.compose.foundation.lazy.grid.LazyGridScope under its short name (the
// object a grid's content gets): o = item(key, span, content), p = items(count, key, span, content)
// in their compiled forms.
package o0;

public class k_2 extends androidx.compose.foundation.lazy.grid.LazyGridScopeImpl {
    public k_2() { }
    public static void o(o0.k_2 scope, Object key, kotlin.jvm.functions.Function1 span, Object content) { scope.addItem(key, content); }
    public static void p(o0.k_2 scope, int count, kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function2 span, Object content, int defaults) { scope.addItems(count, key, content); }
}
