// Stand-in: androidx.compose.ui.graphics.vector.VectorKt's default fill type under a short or
// invented name.
package vector;

public final class ImageVectorDefaults {
    public static final int DEFAULT_FILL_TYPE = 0;
    private ImageVectorDefaults() { }
}
