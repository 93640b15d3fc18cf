// Stand-in: androidx.compose.ui.graphics.LinearGradient (made as a brush from colours, start and
// end) under a short name.
package c1;

public class D_2 extends androidx.compose.ui.graphics.GradientBrush {
    public D_2(java.util.List colors, java.util.List stops, long start, long end, int tileMode) { super("linear", colors); }
}
