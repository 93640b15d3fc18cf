// Stand-in: androidx.compose.ui.graphics.drawscope.ContentDrawScope under its short name (a DrawScope
// that can draw the content it wraps; drawWithContent's receiver). Nothing is drawn here.
package t1;

public interface F_2 extends e1.d_2 {
}
