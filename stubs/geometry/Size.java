// Stand-in: androidx.compose.ui.geometry.Size's statics on packed sizes under an invented name
// (hands on to b1.f_2).
package geometry;

public final class Size {
    private Size() { }
    public static float width(long size) { return b1.f_2.d(size); }
    public static float height(long size) { return b1.f_2.b(size); }
}
