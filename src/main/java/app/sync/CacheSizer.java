/*
 * Sets the size of each cache entry from the bytes it holds and not from an entry count, so the
 * maxSize given to the constructor is a byte budget. Kind picks the entry types: 0 holds byte
 * arrays keyed by String, 1 holds bitmaps keyed by String, and any other value holds bitmaps keyed
 * by a Number.
 */
package app.sync;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class CacheSizer extends LruCache {
    public final int kind;

    public CacheSizer(int maxSize, int kind) {
        super(maxSize);
        this.kind = kind;
    }

    @Override
    public final int sizeOf(Object o, Object o1) {
        switch (kind) {
            case 0: {
                String key = (String) o;
                byte[] bytes = (byte[]) o1;
                n4.j_2.f(key, "key");
                n4.j_2.f(bytes, "value");
                // An entry of a 4096-byte array counts as 4096 toward maxSize.
                return bytes.length;
            }
            case 1: {
                String key = (String) o;
                Bitmap bitmap = (Bitmap) o1;
                n4.j_2.f(key, "key");
                n4.j_2.f(bitmap, "value");
                return bitmap.getByteCount();
            }
            default: {
                ((Number) o).intValue();
                Bitmap bitmap = (Bitmap) o1;
                n4.j_2.f(bitmap, "value");
                return bitmap.getByteCount();
            }
        }
    }
}
