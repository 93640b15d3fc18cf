// Stand-in: androidx.compose.ui.graphics.vector.VectorKt's default fill type under a short or
// invented name.
package app.vector;

public final class VectorDefaults {
    public static int fillType = 0;
    private VectorDefaults() { }
}
