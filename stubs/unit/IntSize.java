// Stand-in: androidx.compose.ui.unit.IntSize boxed, under an invented name (one type with it):
// packed, value.
package unit;

public class IntSize extends O1.j_2 {
    public final long packed;
    public final long value;
    public IntSize(long packed) { super(packed); this.packed = packed; this.value = packed; }
}
