// Stand-in: androidx.compose.ui.geometry.Offset(x, y) packed, under a misleading invented name.
package Drawing2;

public final class FontFileReader {
    private FontFileReader() { }
    public static long offset(float x, float y) { return androidx.compose.ui.util.Packing.packFloats(x, y); }
}
