// Stand-in: androidx.compose.foundation's background, clickable and combinedClickable in their
// compiled form (the last int is the defaults mask). A clickable makes the node it is set on a
// control that ComposeHost presses; background draws nothing.
package androidx.compose.foundation;

public final class a_2 {
    private a_2() { }
    public static app.modifier.Modifier a(Object modifier, androidx.compose.ui.graphics.Brush brush) { return androidx.compose.ui.Modifiers.inert(modifier, "background", brush); }
    public static app.modifier.Modifier b(Object modifier, long color, androidx.compose.ui.graphics.Shape shape) { return androidx.compose.ui.Modifiers.inert(modifier, "background", androidx.compose.ui.graphics.Color.fromPacked(color), shape); }
    public static app.modifier.Modifier c(Object modifier, long color) { return androidx.compose.ui.Modifiers.inert(modifier, "background", androidx.compose.ui.graphics.Color.fromPacked(color)); }
    /** clickable(interactionSource, indication, enabled, ..., onClick); bit 4 of the mask: enabled takes its default (true). */
    public static app.modifier.Modifier e(Object modifier, Object interactionSource, Object indication, boolean enabled, Object role, kotlin.jvm.functions.Function0 onClick, int defaults) { return click(modifier, (defaults & 4) != 0 || enabled, onClick, null); }
    /** clickable(enabled, ..., onClick); bit 1 of the mask: enabled takes its default (true). */
    public static app.modifier.Modifier f(Object modifier, boolean enabled, Object role, kotlin.jvm.functions.Function0 onClick, int defaults) { return click(modifier, (defaults & 1) != 0 || enabled, onClick, null); }
    /** combinedClickable(interactionSource, indication, ..., onLongClick, onClick) with enabled at its default. */
    public static app.modifier.Modifier h(Object modifier, Object interactionSource, Object indication, kotlin.jvm.functions.Function0 onLongClick, kotlin.jvm.functions.Function0 onClick, int defaults) { return click(modifier, true, onClick, onLongClick); }
    /** combinedClickable(..., onLongClick, onDoubleClick, onClick) with enabled at its default. */
    public static app.modifier.Modifier i(Object modifier, kotlin.jvm.functions.Function0 onLongClick, Object onDoubleClick, kotlin.jvm.functions.Function0 onClick, int defaults) { return click(modifier, true, onClick, onLongClick); }
    static app.modifier.Modifier click(Object modifier, boolean enabled, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick) { return androidx.compose.ui.Modifiers.then(modifier, new androidx.compose.foundation.ClickElement(enabled, null, null, onClick, onLongClick)); }
}
