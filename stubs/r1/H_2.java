// Stand-in: androidx.compose.ui.layout.MeasureScope under its short name: V = Dp.roundToPx, p0 =
// layout(width, height, alignmentLines, placementBlock).
package r1;

public interface H_2 {
    float getDensity();
    default int V(float dp) { return Math.round(dp * getDensity()); }
    default r1.G_2 p0(int width, int height, java.util.Map alignmentLines, kotlin.jvm.functions.Function1 placement) { return new r1.G_2(width, height, alignmentLines, placement); }
}
