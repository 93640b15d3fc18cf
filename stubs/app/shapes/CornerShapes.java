// Stand-in: the shapes of androidx.compose.foundation.shape (CircleShape, RoundedCornerShape) under
// invented names.
package app.shapes;

public final class CornerShapes {
    private CornerShapes() { }
    public static final u0.d_2 circle = u0.e_2.a;
    public static u0.d_2 rounded(float dp) { return u0.e_2.a(dp); }
}
