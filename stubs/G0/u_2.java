// Stand-in: androidx.compose.material3.AndroidMenu_androidKt under its short name: a = DropdownMenu
// (shown inline while expanded, dismissed through onDismissRequest), b = DropdownMenuItem (pressed
// by its text).
package G0;

public final class u_2 {
    private u_2() { }
    /**
     * This stub ignores the offset, scroll state, popup properties, shape, container colour,
     * elevations and border, all of which Material3's DropdownMenu uses to place and draw its
     * popup.
     */
    public static void a(boolean expanded, kotlin.jvm.functions.Function0 onDismissRequest, Object modifier, long offset, Object scrollState, Object properties, Object shape, long containerColor, float tonalElevation, float shadowElevation, Object border, Object content, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) { if (expanded) androidx.compose.material3.MaterialKt.popupNode("menu", content == null ? "menu" : content.getClass(), onDismissRequest, androidx.compose.ui.Modifiers.orEmpty(modifier), () -> { androidx.compose.runtime.internal.Composables.callComposable(content, m0.w_2.a); return kotlin.Unit.INSTANCE; }); }
    public static void b(Object text, kotlin.jvm.functions.Function0 onClick, Object modifier, Object leadingIcon, Object trailingIcon, boolean enabled, Object colors, Object contentPadding, Object interactionSource, androidx.compose.runtime.Composer composer, int changed, int defaults) { androidx.compose.material3.ButtonKt.buttonNode("menuItem", text == null ? "menuItem" : text.getClass(), onClick, androidx.compose.ui.Modifiers.orEmpty(modifier), (defaults & 32) != 0 || enabled, () -> { androidx.compose.runtime.internal.Composables.callComposable(leadingIcon); androidx.compose.runtime.internal.Composables.callComposable(text); androidx.compose.runtime.internal.Composables.callComposable(trailingIcon); return kotlin.Unit.INSTANCE; }); }
}
