// Stand-in: androidx.compose.ui.graphics.Color under its short name: a boxed colour whose field a
// is the packed value the Java face passes as a long.
package c1;

public class u_2 extends androidx.compose.ui.graphics.Color {
    /** the packed value */
    public final long a;

    public u_2(long packed) {
        super(packed, true);
        this.a = packed;
    }
}
