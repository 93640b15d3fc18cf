// Stand-in: androidx.compose.ui.unit.Density under its short name: A = Dp.toPx, V = Dp.roundToPx, x
// = Dp.toSp (packed), x0/y0 = px toDp, a = density, p = fontScale.
package O1;

public interface b_2 extends androidx.compose.ui.unit.Density {
    default float A(float dp) { return dp * getDensity(); }
    default int V(float dp) { return Math.round(dp * getDensity()); }
    default long x(float dp) { return androidx.compose.ui.util.Packing.packTextUnit(4294967296L, dp / getFontScale()); }
    default float x0(float px) { return px / getDensity(); }
    default float y0(float px) { return px / getDensity(); }
    default float a() { return getDensity(); }
    default float p() { return getFontScale(); }
    default float toPx(float dp) { return dp * getDensity(); }
    default int roundToPx(float dp) { return Math.round(dp * getDensity()); }
}
