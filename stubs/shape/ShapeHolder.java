// Stand-in: the shapes of androidx.compose.foundation.shape (CircleShape, RoundedCornerShape) under
// invented names.
package shape;

public final class ShapeHolder {
    private ShapeHolder() { }
    public static final u0.d_2 CIRCLE = u0.e_2.a;
    public static u0.d_2 rounded(float dp) { return u0.e_2.a(dp); }
}
