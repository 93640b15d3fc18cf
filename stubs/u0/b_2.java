// Stand-in: androidx.compose.foundation.shape.DpCornerSize under its short name.
package u0;

public class b_2 extends androidx.compose.foundation.shape.DpCornerSize {
    public b_2(float size) { super(size); }
}
