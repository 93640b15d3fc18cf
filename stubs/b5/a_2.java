package b5;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/** Stands in for osmdroid's {@code BitmapPool} (an AAR) under the short name: {@code c.a(drawable)} recycles a dropped tile. */
public class a_2 {
    public static final a_2 c = new a_2();

    public void a(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
        }
    }
}
