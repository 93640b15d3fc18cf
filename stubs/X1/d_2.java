// Stand-in: androidx.compose.ui.util packing under a short name: a =
// GridItemSpan(currentLineSpan) packed.
package X1;

public final class d_2 {
    private d_2() { }
    public static long a(int currentLineSpan) { return currentLineSpan; }
}
