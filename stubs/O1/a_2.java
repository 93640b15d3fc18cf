// Stand-in: androidx.compose.ui.unit.Constraints under its short name, as statics on the packed
// long: a = copy (mask of defaults), d = hasBoundedWidth, g = minWidth, h = maxWidth. See
// Packing.packConstraints. A boxed Constraints carries the packed value in field a.
package O1;

public final class a_2 {
    public final long a;
    public a_2(long value) { a = value; }
    public static long a(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) { return androidx.compose.ui.util.Packing.packConstraints((defaults & 1) != 0 ? androidx.compose.ui.util.Packing.minWidth(c) : minWidth, (defaults & 2) != 0 ? androidx.compose.ui.util.Packing.maxWidth(c) : maxWidth, (defaults & 4) != 0 ? androidx.compose.ui.util.Packing.minHeight(c) : minHeight, (defaults & 8) != 0 ? androidx.compose.ui.util.Packing.maxHeight(c) : maxHeight); }
    public static boolean d(long c) { return androidx.compose.ui.util.Packing.maxWidth(c) != Integer.MAX_VALUE; }
    public static int g(long c) { return androidx.compose.ui.util.Packing.minWidth(c); }
    public static int h(long c) { return androidx.compose.ui.util.Packing.maxWidth(c); }
}
