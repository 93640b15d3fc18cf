// Stand-in: androidx.compose.foundation.layout.PaddingKt under its short name (padding, offset,
// aspect ratio; the int argument of n and p is the defaults mask). Kept in the chain, measuring
// nothing.
package androidx.compose.foundation.layout;

/**
 * Compose's padding, offset and aspectRatio modifiers change how content is measured and placed,
 * but here each one only hands its arguments to Modifiers.inert, so the layout results do not
 * change.
 */
public class a_2 {
    protected a_2() { }
    public static app.layout.Padding a(float horizontal, float vertical, int defaults) { return new app.layout.Padding((defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical, (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical); }
    public static app.modifier.Modifier d(Object modifier, float ratio) { return androidx.compose.ui.Modifiers.inert(modifier, "aspectRatio", ratio); }
    public static app.modifier.Modifier g(Object modifier) { return androidx.compose.ui.Modifiers.inert(modifier, "height", androidx.compose.foundation.layout.IntrinsicSize.Min); }
    public static app.modifier.Modifier h(Object modifier, kotlin.jvm.functions.Function1 offset) { return androidx.compose.ui.Modifiers.inert(modifier, "offset", offset); }
    public static app.modifier.Modifier i(Object modifier, float x, float y) { return androidx.compose.ui.Modifiers.inert(modifier, "offset", x, y); }
    public static app.modifier.Modifier j(Object modifier, float y) { return androidx.compose.ui.Modifiers.inert(modifier, "offset", 0f, y); }
    public static app.modifier.Modifier l(Object modifier, float all) { return androidx.compose.ui.Modifiers.inert(modifier, "padding", all); }
    public static app.modifier.Modifier m(Object modifier, float horizontal, float vertical) { return androidx.compose.ui.Modifiers.inert(modifier, "padding", horizontal, vertical); }
    public static app.modifier.Modifier n(Object modifier, float horizontal, float vertical, int defaults) { return androidx.compose.ui.Modifiers.inert(modifier, "padding", (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical); }
    public static app.modifier.Modifier o(Object modifier, float start, float top, float end, float bottom) { return androidx.compose.ui.Modifiers.inert(modifier, "padding", start, top, end, bottom); }
    public static app.modifier.Modifier p(Object modifier, float start, float top, float end, float bottom, int defaults) { return androidx.compose.ui.Modifiers.inert(modifier, "padding", (defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top, (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom); }
}
