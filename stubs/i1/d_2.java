// Stand-in: androidx.compose.ui.graphics.vector.ImageVector under its short name (one type with it).
package i1;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.VectorPath;
import androidx.compose.ui.unit.Dp;

public class d_2 extends androidx.compose.ui.graphics.vector.ImageVector {
    /**
     * Takes paths flat; Compose's ImageVector takes one VectorGroup root.
     */
    public d_2(String name, Dp defaultWidth, Dp defaultHeight, float viewportWidth, float viewportHeight,
            java.util.List<VectorPath> paths, Color tintColor, boolean autoMirror) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, paths, tintColor, autoMirror);
    }
}
