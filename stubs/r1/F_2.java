// Stand-in: androidx.compose.ui.layout.MeasurePolicy under its short name: j = measure. Nothing is
// measured in the stand-in, so no policy is ever asked; a layout keeps its policy on its node.
package r1;

public interface F_2 {
    r1.G_2 j(r1.H_2 scope, java.util.List measurables, long constraints);
}
