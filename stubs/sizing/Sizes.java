// Stand-in: androidx.compose.ui.geometry.SizeKt under an invented name: size(width, height) packs
// a Size as the Java face passes it.
package sizing;

public final class Sizes {
    private Sizes() { }

    public static long size(float width, float height) {
        return androidx.compose.ui.util.Packing.packFloats(width, height);
    }
}
