// Stand-in: androidx.compose.ui.draw's clip, clipToBounds, alpha, blur and drawing modifiers (and
// foundation's Canvas) under invented names: kept; nothing is drawn.
package draw;

public final class DrawEffects {
    private DrawEffects() { }
    public static app.modifier.Modifier canvas(Object modifier, Object onDraw) { return androidx.compose.ui.Modifiers.inert(modifier, "drawBehind", onDraw); }
    /** The Canvas composable: a node whose modifier keeps onDraw (see canvas.CanvasComposables). */
    public static void canvas(Object modifier, Object onDraw, androidx.compose.runtime.Composer composer, int changed) { canvas.CanvasComposables.canvas(modifier, onDraw, composer, changed); }
    public static app.modifier.Modifier blur(Object modifier, float radius) { return androidx.compose.ui.Modifiers.inert(modifier, "blur", radius); }
}
