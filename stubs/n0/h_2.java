// Stand-in: androidx.compose.foundation.lazy.LazyListScope under its short name: o = item(key,
// content), q = items(count, key, content) (the last int is the defaults mask).
package n0;

public interface h_2 extends androidx.compose.foundation.lazy.LazyListScope {
    static void o(n0.h_2 scope, Object key, Object content, int defaults) { ((androidx.compose.foundation.lazy.LazyIntervals) scope).addItem((defaults & 1) != 0 ? null : key, content); }
    static void q(n0.h_2 scope, int count, kotlin.jvm.functions.Function1 key, Object content, int defaults) { ((androidx.compose.foundation.lazy.LazyIntervals) scope).addItems(count, (defaults & 2) != 0 ? null : key, content); }
    default void p(int count, kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function1 contentType, Object content) { ((androidx.compose.foundation.lazy.LazyIntervals) this).addItems(count, key, content); }
}
