// Stand-in: androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridInterval under
// its short name (keys, content types, span, content).
package q0;

public class c_2 extends androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridInterval {
    public c_2(kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function1 type, Object span, Object content) { super(key, type, span, content); }
}
