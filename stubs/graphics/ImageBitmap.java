// Stand-in: androidx.compose.ui.graphics.ImageBitmap under an invented name (one type with it and
// with c1.g_2, the Android bitmap as Compose holds it).
package graphics;

public interface ImageBitmap extends androidx.compose.ui.graphics.ImageBitmap {
}
