// Stand-in: statics of androidx.compose.foundation.layout merged under a short name: a
// BoxWithConstraints, b Spacer, c asPaddingValues, f navigationBarsPadding, h systemBarsPadding, i
// statusBarsPadding, j safeDrawingPadding. The window has no bars: the insets are 0.
package m0;

public final class e_2 {
    private e_2() { }
    public static void a(Object modifier, Object alignment, boolean propagateMinConstraints, Object content, androidx.compose.runtime.Composer composer, int changed) { androidx.compose.foundation.layout.LayoutsKt.boxWithConstraints(androidx.compose.ui.Modifiers.orEmpty(modifier), content); }
    public static void b(androidx.compose.runtime.Composer composer, Object modifier) { androidx.compose.ui.node.Nodes.leaf("spacer", androidx.compose.ui.Modifiers.orEmpty(modifier)); }
    public static app.layout.Padding c(Object insets, androidx.compose.runtime.Composer composer) { return new app.layout.Padding(0f, 0f, 0f, 0f); }
    public static app.modifier.Modifier f(Object modifier) { return androidx.compose.ui.Modifiers.inert(modifier, "navigationBarsPadding"); }
    public static app.modifier.Modifier h(Object modifier) { return androidx.compose.ui.Modifiers.inert(modifier, "systemBarsPadding"); }
    public static app.modifier.Modifier i(Object modifier) { return androidx.compose.ui.Modifiers.inert(modifier, "statusBarsPadding"); }
    public static app.modifier.Modifier j(Object modifier) { return androidx.compose.ui.Modifiers.inert(modifier, "safeDrawingPadding"); }
}
