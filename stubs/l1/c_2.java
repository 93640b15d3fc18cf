// Stands in for an R8 merge of statics (l1.c_2); R is kotlin.ranges' until, as a range whose
// iterator is s4.c_2; n and m are kotlin.ranges' coerceIn for ints and floats, h and j its
// coerceAtLeast and coerceAtMost for floats. Compose members: v = a KeyEvent's key, A = its type
// (KeyEventType: 2 KeyDown, 1 KeyUp, 0 Unknown), H =
// rememberScrollState, S = Modifier.verticalScroll, C = a background outline (kept inert, nothing is
// drawn), s = NestedScrollSource equality, a = LazyVerticalStaggeredGrid (compiled form), B = a material icon getter (a placeholder carrying its
// place); e and f hold icons the code builds on first use.
package l1;

public final class c_2 {
    private c_2() {
    }

    /** from until to */
    /** The outlined require failure: throws IllegalArgumentException(message). */
    public static void P(String message) {
        throw new IllegalArgumentException(message);
    }

    public static s4.d_2 R(int from, int to) {
        return new s4.d_2(from, to - 1);
    }

    /** value coerced into minimum..maximum */
    public static int n(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /** value coerced into minimum..maximum */
    public static float m(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /** value, or minimum when it is less */
    public static float h(float value, float minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }

    /** value, or maximum when it is more */
    public static float j(float value, float maximum) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximum);
    }

    public static long v(android.view.KeyEvent keyEvent) {
        return c5.d_2.d(keyEvent.getKeyCode());
    }

    public static int A(android.view.KeyEvent keyEvent) {
        switch (keyEvent.getAction()) {
            case android.view.KeyEvent.ACTION_DOWN: return 2;
            case android.view.KeyEvent.ACTION_UP: return 1;
            default: return 0;
        }
    }

    public static i1.d_2 e;
    public static i1.d_2 f;

    public static androidx.compose.foundation.ScrollState H(androidx.compose.runtime.Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState();
    }

    public static app.modifier.Modifier S(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state) {
        return androidx.compose.ui.Modifiers.orEmpty(androidx.compose.foundation.ScrollKt.verticalScroll(modifier, state));
    }

    public static app.modifier.Modifier C(Object modifier, Object colors) {
        return androidx.compose.ui.Modifiers.inert(modifier, "background", colors);
    }

    public static boolean s(int source, int other) {
        return source == other;
    }

    public static i1.d_2 B() {
        return (i1.d_2) androidx.compose.material.icons.IconsKt.materialIcon("l1.c_2.B");
    }

    public static void a(Object columns, Object modifier, Object state, Object contentPadding, boolean reverseLayout, float verticalItemSpacing, Object horizontalArrangement, Object flingBehavior, boolean userScrollEnabled, Object content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridKt.lazyStaggeredGrid("lazyVerticalStaggeredGrid", androidx.compose.ui.Modifiers.orEmpty(modifier), state instanceof androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState ? (androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState) state : null, content);
    }
}
