// Stand-in: androidx.compose.ui.unit's sp and TextUnit packing under invented names.
package app.units;

public final class TextUnits {
    private TextUnits() { }
    public static long sp(int value) { return androidx.compose.ui.util.Packing.packTextUnit(4294967296L, value); }
}
