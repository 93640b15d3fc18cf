// Stand-in: androidx.compose.material3.ColorScheme under its short name: the colour roles in
// constructor order (a = primary, q = onSurface's neighbour as the code reads it).
package G0;

public class Q_2 extends androidx.compose.material3.ColorScheme {
    public final long a;
    public final long q;
    public Q_2(long... roles) { super(roles); this.a = roles.length > 0 ? roles[0] : 0L; this.q = roles.length > 16 ? roles[16] : 0L; }
}
