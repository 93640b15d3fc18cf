// Stand-in: statics merged under one short name: a = LazyColumn (compiled form: modifier, state,
// contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
// userScrollEnabled, content, composer, changed, defaults), c = Size(width, height) packed, j =
// Int.sp and n = TextUnit(value, type) packed; c, h and i hold icons the code builds on first use.
package F;

public final class g_2 {
    private g_2() { }
    public static i1.d_2 c;
    public static i1.d_2 h;
    public static i1.d_2 i;
    public static void a(Object modifier, Object state, Object contentPadding, boolean reverseLayout, Object verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) { androidx.compose.foundation.lazy.LazyKt.lazyList("lazyColumn", androidx.compose.ui.Modifiers.orEmpty(modifier), state instanceof androidx.compose.foundation.lazy.LazyListState ? (androidx.compose.foundation.lazy.LazyListState) state : null, content); }
    public static long c(float width, float height) { return androidx.compose.ui.util.Packing.packFloats(width, height); }
    public static long j(int value) { return androidx.compose.ui.util.Packing.packTextUnit(4294967296L, value); }
    public static long n(float value, long type) { return androidx.compose.ui.util.Packing.packTextUnit(type, value); }
}
