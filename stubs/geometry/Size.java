// Stand-in: androidx.compose.ui.geometry.Size's width and height read from Java under an invented
// name (the statics of its compiled form).
package geometry;

public final class Size {
    private Size() { }

    public static float width(androidx.compose.ui.geometry.Size size) {
        return size.width;
    }

    public static float height(androidx.compose.ui.geometry.Size size) {
        return size.height;
    }
}
