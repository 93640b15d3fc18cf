// Stand-in: material3 DropdownMenu under an invented name (see G0.u_2.a).
package material;

public final class DropdownMenus {
    private DropdownMenus() { }
    public static void menu(boolean expanded, kotlin.jvm.functions.Function0 onDismissRequest, Object modifier, long offset, Object scrollState, Object properties, Object shape, long containerColor, float tonalElevation, float shadowElevation, Object border, Object content, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) { G0.u_2.a(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation, shadowElevation, border, content, composer, changed, changed1, defaults); }
}
