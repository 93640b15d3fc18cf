// Stand-in: androidx.compose.material3.ProgressIndicatorKt under its short name: b =
// CircularProgressIndicator, a = the determinate one.
package G0;

public final class V2_2 {
    private V2_2() { }
    /**
     * Draws no spinning arc, unlike material3.
     */
    public static void b(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, androidx.compose.runtime.Composer composer, int changed, int defaults) { androidx.compose.ui.node.Nodes.leaf("progress", androidx.compose.ui.Modifiers.orEmpty(modifier)); }
    /**
     * progress is never called, so no value is drawn.
     */
    public static void a(Object progress, Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, androidx.compose.runtime.Composer composer, int changed) { androidx.compose.ui.node.Nodes.leaf("progress", androidx.compose.ui.Modifiers.orEmpty(modifier)); }
}
