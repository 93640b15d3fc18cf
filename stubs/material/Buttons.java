// Stand-in: material3 Button under an invented name: pressed by the texts inside it; bit 2 of the
// defaults mask: enabled takes its default (true).
package material;

public final class Buttons {
    private Buttons() { }
    public static void iconButton(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object contentPadding, Object interactionSource, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) { androidx.compose.material3.ButtonKt.buttonNode("button", content == null ? "button" : content.getClass(), onClick, androidx.compose.ui.Modifiers.orEmpty(modifier), (defaults & 4) != 0 || enabled, () -> { androidx.compose.runtime.internal.Composables.callComposable(content, m0.V_2.a); return kotlin.Unit.INSTANCE; }); }
}
