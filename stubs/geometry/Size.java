// Stand-in: androidx.compose.ui.geometry.Size's width and height read from Java under an invented
// name (the statics of its compiled form, on packed sizes handed on to b1.f_2, and on Size values).
package geometry;

public final class Size {
    private Size() { }
    public static float width(long size) { return b1.f_2.d(size); }
    public static float height(long size) { return b1.f_2.b(size); }

    public static float width(androidx.compose.ui.geometry.Size size) {
        return size.width;
    }

    public static float height(androidx.compose.ui.geometry.Size size) {
        return size.height;
    }
}
