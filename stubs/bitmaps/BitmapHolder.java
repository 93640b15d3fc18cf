// Stand-in: androidx.compose.ui.graphics.AndroidImageBitmap under an invented name (one type with
// it: every bitmap made is a c1.g_2, its last name).
package bitmaps;

public class BitmapHolder extends androidx.compose.ui.graphics.AndroidImageBitmap {
    public BitmapHolder(android.graphics.Bitmap bitmap) { super(bitmap); }
}
