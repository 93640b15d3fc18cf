// Stand-in: statics merged under an invented name: listOf (the stdlib's), an icon field filled on
// first use, and Modifier.border and
// Modifier.alpha (kept; nothing is drawn).
package util;

public final class Extras {
    private Extras() { }
    public static vector.ImageVector bluetoothAudio;
    public static java.util.List listOf(Object... elements) { return kotlin.collections.CollectionsKt.listOf(elements); }
    public static app.modifier.Modifier alpha(Object modifier, float alpha) { return androidx.compose.ui.Modifiers.inert(modifier, "alpha", alpha); }
    public static app.modifier.Modifier border(Object modifier, float width, long color, androidx.compose.ui.graphics.Shape shape) { return androidx.compose.ui.Modifiers.inert(modifier, "border", width, androidx.compose.ui.graphics.Color.fromPacked(color), shape); }
}
