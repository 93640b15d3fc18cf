// Stand-in: androidx.compose.animation's animateContentSize under a short name: kept, measuring
// nothing.
package androidx.compose.animation;

public final class b_2 {
    private b_2() { }
    public static app.modifier.Modifier a(Object modifier) { return androidx.compose.ui.Modifiers.inert(modifier, "animateContentSize"); }
}
