// Stand-in: androidx.compose.ui.draw's drawBehind (a) and drawWithContent (c) under a short name:
// kept; nothing is drawn.
package androidx.compose.ui.draw;

public final class a_2 {
    private a_2() { }
    public static app.modifier.Modifier a(Object modifier, Object onDraw) { return androidx.compose.ui.Modifiers.inert(modifier, "drawBehind", onDraw); }
    public static app.modifier.Modifier c(Object modifier, Object onDraw) { return androidx.compose.ui.Modifiers.inert(modifier, "drawWithContent", onDraw); }
}
