// Stand-in: androidx.compose.ui.unit.Constraints' getters under an invented name.
package units;

public final class ConstraintsUtils {
    private ConstraintsUtils() { }
    public static int maxWidth(long c) { return androidx.compose.ui.util.Packing.maxWidth(c); }
    public static int maxHeight(long c) { return androidx.compose.ui.util.Packing.maxHeight(c); }
}
