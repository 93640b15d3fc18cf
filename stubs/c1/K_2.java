// Stand-in: androidx.compose.ui.graphics.RadialGradient under its short name (kept, drawing
// nothing).
package c1;

public class K_2 extends androidx.compose.ui.graphics.GradientBrush {
    public K_2(java.util.List colors) { super("radial", colors); }
}
