// Stand-in: androidx.compose.ui.unit.IntSize boxed, under an invented name (one type with it):
// packed, value.
package unit;

public class ImageSize extends unit.IntSize {
    public ImageSize(long packed) { super(packed); }
}
