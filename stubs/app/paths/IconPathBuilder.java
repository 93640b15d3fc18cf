// Stand-in: androidx.compose.ui.graphics.vector.PathBuilder under an invented name (one type with
// it).
package app.paths;

public class IconPathBuilder extends path.PathBuilder {
    public IconPathBuilder(int unused) { super(unused); }
}
