// Stand-in: androidx.compose.ui.layout.MeasureResult under its short name: the size a layout took
// and how it places its children.
package r1;

public class G_2 {
    public final int width;
    public final int height;
    public final java.util.Map alignmentLines;
    public final kotlin.jvm.functions.Function1 placement;
    public G_2(int width, int height, java.util.Map alignmentLines, kotlin.jvm.functions.Function1 placement) { this.width = width; this.height = height; this.alignmentLines = alignmentLines; this.placement = placement; }
}
