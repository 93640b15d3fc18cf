// Stand-in: the shapes of androidx.compose.foundation.shape (CircleShape, RoundedCornerShape) under
// invented names.
package shapes;

public final class ShapeHolder {
    private ShapeHolder() { }
    public static u0.d_2 CIRCLE = u0.e_2.a;
    public static u0.d_2 circle = u0.e_2.a;
    public static u0.d_2 shape = u0.e_2.a;
    public static u0.d_2 roundedShape = u0.e_2.a;
    public static u0.d_2 rounded(float dp) { return u0.e_2.a(dp); }
}
