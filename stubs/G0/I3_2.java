// Stand-in: androidx.compose.material3.SurfaceKt under its short name: a = Surface.
package G0;

public final class I3_2 {
    private I3_2() { }
    /**
     * Draws no colour, shape, border or elevation, unlike material3's Surface.
     */
    public static void a(Object modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation, Object border, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) { androidx.compose.ui.node.Nodes.node("surface", content == null ? "surface" : content.getClass(), androidx.compose.ui.Modifiers.orEmpty(modifier), n -> { androidx.compose.runtime.internal.Composables.callComposable(content); return kotlin.Unit.INSTANCE; }); }
}
