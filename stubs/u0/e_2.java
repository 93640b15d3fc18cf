// Stand-in: androidx.compose.foundation.shape.RoundedCornerShapeKt under its short name: a =
// CircleShape (also b()), a(dp) = RoundedCornerShape(dp).
package u0;

public final class e_2 {
    private e_2() { }
    public static final u0.d_2 a = (u0.d_2) androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
    public static u0.d_2 a(float dp) { return (u0.d_2) androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(new androidx.compose.ui.unit.Dp(dp)); }
    public static u0.d_2 b() { return a; }
}
