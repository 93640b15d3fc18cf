// Stand-in: material3's IconButton (e) and HorizontalDivider (d) merged under a short name.
package G0;

public final class R1_2 {
    private R1_2() { }
    /**
     * Colours go unused and no ripple is shown, unlike material3's IconButton.
     */
    public static void e(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) { androidx.compose.material3.ButtonKt.buttonNode("button", content == null ? "button" : content.getClass(), onClick, androidx.compose.ui.Modifiers.orEmpty(modifier), (defaults & 4) != 0 || enabled, () -> { androidx.compose.runtime.internal.Composables.callComposable(content); return kotlin.Unit.INSTANCE; }); }
    /**
     * Draws no line.
     */
    public static void d(Object modifier, float thickness, long color, androidx.compose.runtime.Composer composer, int changed, int defaults) { androidx.compose.ui.node.Nodes.leaf("divider", androidx.compose.ui.Modifiers.orEmpty(modifier)); }
}
