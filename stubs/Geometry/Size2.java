// Stand-in: androidx.compose.ui.geometry.Size's width and height on a packed size, under an invented name.
package Geometry;

public final class Size2 {
    private Size2() { }
    public static float width(long size) { return androidx.compose.ui.util.Packing.unpackFloat1(size); }
    public static float height(long size) { return androidx.compose.ui.util.Packing.unpackFloat2(size); }
}
