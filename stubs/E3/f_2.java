// Stand-in: androidx.compose.ui.graphics.Brush.Companion under its short name: A/z verticalGradient
// (stops or colours), v/x linearGradient, y radialGradient. Kept, drawing nothing.
package E3;

public final class f_2 {
    private f_2() { }
    public static androidx.compose.ui.graphics.GradientBrush A(Object[] colorStops) { return new androidx.compose.ui.graphics.GradientBrush("vertical", java.util.Arrays.asList(colorStops)); }
    public static androidx.compose.ui.graphics.GradientBrush z(java.util.List colors) { return new androidx.compose.ui.graphics.GradientBrush("vertical", colors); }
    public static c1.X_2 v(java.util.List colors, long start, long end, int tileMode) { return new c1.X_2(start, colors); }
    public static c1.K_2 x(java.util.List colors, long center, float radius) { return new c1.K_2(colors); }
    public static c1.K_2 y(Object[] colorStops, long center, float radius) { return new c1.K_2(java.util.Arrays.asList(colorStops)); }
}
