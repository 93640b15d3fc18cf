// Stand-in: androidx.compose.ui.unit.IntOffset boxed, under its short name: a = the packed x and y.
package O1;

public class h_2 extends androidx.compose.ui.unit.IntOffset {
    public final long a;
    public h_2(long packed) { super(androidx.compose.ui.util.Packing.unpackInt1(packed), androidx.compose.ui.util.Packing.unpackInt2(packed)); this.a = packed; }
}
