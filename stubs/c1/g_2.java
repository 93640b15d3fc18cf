// Stand-in: androidx.compose.ui.graphics.AndroidImageBitmap under its short name (its last name): a = the Android
// bitmap.
package c1;

public class g_2 extends bitmaps.BitmapHolder implements graphics.ImageBitmap {
    public final android.graphics.Bitmap a;
    public g_2(android.graphics.Bitmap bitmap) { super(bitmap); this.a = bitmap; }
}
