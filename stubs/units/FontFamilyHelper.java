// Stand-in: androidx.compose.ui.unit's sp and TextUnit packing under invented names.
package units;

public final class FontFamilyHelper {
    private FontFamilyHelper() { }
    public static long pack(float value, long type) { return androidx.compose.ui.util.Packing.packTextUnit(type, value); }
}
