// Stand-in: androidx.compose.material3.IconKt under its short name: a = Icon(ImageVector,
// contentDescription, modifier, tint); an image leaf labelled by its description.
package G0;

public final class E1_2 {
    private E1_2() { }
    public static void a(Object image, String contentDescription, Object modifier, long tint, androidx.compose.runtime.Composer composer, int changed, int defaults) { androidx.compose.material3.MaterialKt.iconNode(image, contentDescription, androidx.compose.ui.Modifiers.orEmpty((defaults & 4) != 0 ? null : modifier)); }
}
