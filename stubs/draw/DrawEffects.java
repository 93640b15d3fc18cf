// Stand-in: androidx.compose.ui.draw's clip, clipToBounds, alpha, blur and drawing modifiers under
// invented names: kept; nothing is drawn.
package draw;

public final class DrawEffects {
    private DrawEffects() { }
    public static app.modifier.Modifier canvas(Object modifier, Object onDraw) { return androidx.compose.ui.Modifiers.inert(modifier, "drawBehind", onDraw); }
    public static app.modifier.Modifier blur(Object modifier, float radius) { return androidx.compose.ui.Modifiers.inert(modifier, "blur", radius); }
}
