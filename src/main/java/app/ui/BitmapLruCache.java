/*
 * Sizes cache entries for a d0.o_2 subclass whose rule is picked by $id. With $id 0, each
 * String-keyed c1.g_2 value is weighed by its bitmap; every other $id defers to the superclass d.
 */
package app.ui;

import android.graphics.Bitmap;

public final class BitmapLruCache extends d0.o_2 {
    public final int $id;

    public BitmapLruCache(int maxSize, int id) {
        super(maxSize);
        this.$id = id;
    }

    @Override
    public int d(Object keyObj, Object valueObj) {
        switch (this.$id) {
            case 0:
                String key = (String) keyObj;
                c1.g_2 value = (c1.g_2) valueObj;
                n4.j_2.f(key, "key");
                n4.j_2.f(value, "value");
                // Entry size: bitmap bytes at four bytes per pixel.
                Bitmap bitmap = value.a;
                int width = bitmap.getWidth();
                // For a 1080 by 1920 bitmap this returns 1920 * 1080 * 4 = 8,294,400.
                return bitmap.getHeight() * width * 4;
            default:
                return super.d(keyObj, valueObj);
        }
    }
}
