// Stand-in: androidx.compose.ui.input.nestedscroll.NestedScrollConnection under its short name:
// r0 = onPreScroll, g0 = onPostScroll, m = onPreFling; each consumes nothing unless overridden.
package m1;

public interface a_2 {
    default long r0(int source, long available) { return 0L; }

    default long g0(long consumed, long available, int source) { return 0L; }

    default Object m(long velocity, kotlin.coroutines.Continuation continuation) { return new O1.o_2(0L); }
}
