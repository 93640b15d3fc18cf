package d0;

import androidx.collection.LruCache;

/**
 * Stands in for AndroidX collection's {@link LruCache} under the short name the Java code uses
 * ({@code a} = get, {@code b} = put, {@code d} = sizeOf); the real class does the work.
 */
public class o_2 extends LruCache<Object, Object> {
    public o_2(int maxSize) {
        super(maxSize);
    }

    public final Object a(Object key) {
        return get(key);
    }

    public final Object b(Object key, Object value) {
        return put(key, value);
    }

    public int d(Object key, Object value) {
        return 1;
    }

    @Override
    protected int sizeOf(Object key, Object value) {
        return d(key, value);
    }
}
