// Stand-in: androidx.compose.ui.graphics.vector.ImageVector under an invented name (one type with
// it; every icon built is of the last name).
package icons;

public class VectorIcon extends vector.VectorIcon {
    public VectorIcon(String name, androidx.compose.ui.unit.Dp defaultWidth, androidx.compose.ui.unit.Dp defaultHeight, float viewportWidth, float viewportHeight, java.util.List<androidx.compose.ui.graphics.vector.VectorPath> paths, androidx.compose.ui.graphics.Color tintColor, boolean autoMirror) { super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, paths, tintColor, autoMirror); }
}
