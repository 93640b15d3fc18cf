// Stand-in: androidx.compose.foundation.layout.SizeKt under its short name: b/c
// FillWholeMaxWidth/Size, c fillMaxSize, d fillMaxWidth, e fillMaxWidth(1f), f height, h heightIn
// (mask), m size, n size(w, h), q width, r requiredHeight. Kept in the chain, measuring nothing.
package androidx.compose.foundation.layout;

/**
 * Size modifiers are handed to Modifiers.inert or chained with FillElement values instead of
 * resizing anything; b ignores its defaults mask, so a masked size goes through as given, where
 * Compose would use Dp.Unspecified.
 */
public class c_2 {
    protected c_2() { }
    public static final androidx.compose.foundation.layout.FillElement b = androidx.compose.foundation.layout.FillElement.FillWholeMaxWidth;
    public static final androidx.compose.foundation.layout.FillElement c = androidx.compose.foundation.layout.FillElement.FillWholeMaxSize;
    public static app.modifier.Modifier b(Object modifier, float minWidth, float minHeight, int defaults) { return androidx.compose.ui.Modifiers.inert(modifier, "defaultMinSize", minWidth, minHeight); }
    public static app.modifier.Modifier c(Object modifier) { return androidx.compose.ui.Modifiers.then(modifier, c); }
    public static app.modifier.Modifier d(Object modifier, float fraction) { return androidx.compose.ui.Modifiers.then(modifier, fraction == 1f ? b : new androidx.compose.foundation.layout.FillElement(1, fraction)); }
    public static app.modifier.Modifier e(Object modifier) { return androidx.compose.ui.Modifiers.then(modifier, b); }
    public static app.modifier.Modifier f(Object modifier, float height) { return androidx.compose.ui.Modifiers.inert(modifier, "height", height); }
    public static app.modifier.Modifier h(Object modifier, float min, float max, int defaults) { return androidx.compose.ui.Modifiers.inert(modifier, "heightIn", (defaults & 1) != 0 ? Float.NaN : min, (defaults & 2) != 0 ? Float.NaN : max); }
    public static app.modifier.Modifier m(Object modifier, float size) { return androidx.compose.ui.Modifiers.inert(modifier, "size", size); }
    public static app.modifier.Modifier n(Object modifier, float width, float height) { return androidx.compose.ui.Modifiers.inert(modifier, "size", width, height); }
    public static app.modifier.Modifier q(Object modifier, float width) { return androidx.compose.ui.Modifiers.inert(modifier, "width", width); }
    public static app.modifier.Modifier r(Object modifier, float height) { return androidx.compose.ui.Modifiers.inert(modifier, "requiredHeight", height); }
}
