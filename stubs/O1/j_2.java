// Stand-in: androidx.compose.ui.unit.IntSize boxed, under its short name: a = the packed width and
// height.
package O1;

public class j_2 extends androidx.compose.ui.unit.IntSize {
    public final long a;
    public j_2(long packed) { super(androidx.compose.ui.util.Packing.unpackInt1(packed), androidx.compose.ui.util.Packing.unpackInt2(packed)); this.a = packed; }
}
