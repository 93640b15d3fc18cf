// Stand-in: androidx.compose.ui.graphics.vector.ImageVector under an invented name (one type with
// it; every icon built is of the last name).
package app.vector;

public class VectorIcon extends icons.VectorIcon {
    public VectorIcon(String name, androidx.compose.ui.unit.Dp defaultWidth, androidx.compose.ui.unit.Dp defaultHeight, float viewportWidth, float viewportHeight, java.util.List<androidx.compose.ui.graphics.vector.VectorPath> paths, androidx.compose.ui.graphics.Color tintColor, boolean autoMirror) { super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, paths, tintColor, autoMirror); }
    /** An icon the code names but draws from no data of its own: a placeholder with its name and size. */
    public static app.vector.VectorIcon placeholder(String name) { return new app.vector.VectorIcon(name, new androidx.compose.ui.unit.Dp(24f), new androidx.compose.ui.unit.Dp(24f), 24f, 24f, new java.util.ArrayList<>(), androidx.compose.ui.graphics.Color.Unspecified, false); }
}
