// Stand-in: androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope under
// its short name (the object a staggered grid's content gets): n = item(key, content) in its
// compiled form; b.a(count, interval) adds items.
package q0;

public class d_2 extends androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScopeImpl {
    public d_2() { }
    public static void n(q0.d_2 scope, Object key, Object content) { scope.addItem(key, content); }
}
