// Stand-in: androidx.compose.foundation's Image and Canvas under invented names: an image leaf; a
// canvas keeps its draw block (nothing is drawn).
package canvas;

public final class CanvasComposables {
    private CanvasComposables() { }
    public static void canvas(Object modifier, Object onDraw, androidx.compose.runtime.Composer composer, int changed) { androidx.compose.ui.node.Nodes.leaf("canvas", androidx.compose.ui.Modifiers.inert(modifier, "drawBehind", onDraw)); }
}
