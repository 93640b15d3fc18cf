// Stand-in: androidx.compose.ui.graphics.vector.ImageVector.Builder under its short name, made as
// material icons make it (name, autoMirror, 24 x 24): a = add a path (nodes, fill type, fill), b =
// build.
package i1;

public class c_2 extends androidx.compose.ui.graphics.vector.ImageVector.Builder {
    public c_2(String name, boolean autoMirror) { super(name, new androidx.compose.ui.unit.Dp(24f), new androidx.compose.ui.unit.Dp(24f), 24f, 24f, androidx.compose.ui.graphics.Color.Unspecified, 5, autoMirror); }
    public static void a(androidx.compose.ui.graphics.vector.ImageVector.Builder builder, java.util.List nodes, int fillType, androidx.compose.ui.graphics.Brush fill) { builder.addPath(nodes, fillType, "", fill, 1f, null, 1f, 0f, 0, 0, 4f, 0f, 1f, 0f); }
    public final app.vector.VectorIcon b() { return build(); }
}
