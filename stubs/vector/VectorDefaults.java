// Stand-in: androidx.compose.ui.graphics.vector.VectorKt's default fill type under a short or
// invented name.
package vector;

public final class VectorDefaults {
    public static final int FILL_TYPE = 0;
    private VectorDefaults() { }
}
