// Stand-in: androidx.compose.ui.graphics.LinearGradient under its short name (kept, drawing
// nothing).
package c1;

public class X_2 extends androidx.compose.ui.graphics.GradientBrush {
    public X_2(long start, java.util.List colors) { super("linear", colors); }
}
