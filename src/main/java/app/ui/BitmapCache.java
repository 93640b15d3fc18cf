package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * An in-memory cache of bitmaps decoded down to a requested size, keyed by id and size. Its budget
 * is an eighth of the maximum heap.
 */
public abstract class BitmapCache {

	public static final BitmapLruCache cache;

	static {
		// The budget is an eighth of maxMemory, so a heap of 268435456 gives 33554432.
		int max = (int) (Runtime.getRuntime().maxMemory() / 8L);
		cache = new BitmapLruCache(max, 0);
	}

	/**
	 * For example, id "a" at size 96 gives "a@96".
	 */
	public static String cacheKey(int size, String str) {
		return str + "@" + size;
	}

	/**
	 * The bitmap for this id, decoded from the bytes with the largest power-of-two sample size that
	 * keeps its shorter side at least [i] pixels, and cached. Null for missing or undecodable bytes.
	 */
	public static c1.g_2 loadSampled(String id, int i, byte[] bArr) {
		if (bArr == null || bArr.length == 0) {
			return null;
		}
		String cacheKey = cacheKey(i, id);
		d0.o_2 lru = cache;
		c1.g_2 cached = (c1.g_2) lru.a(cacheKey);
		if (cached != null) {
			return cached;
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		int sampleSize = 1;
		// This first pass reads only the bounds, which the sample-size loop needs.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeByteArray(bArr, 0, bArr.length, options);
		int length = bArr.length;
		BitmapFactory.Options options2 = new BitmapFactory.Options();
		int min = Math.min(options.outWidth, options.outHeight);
		// When a bound or the target is zero or less, the sample size stays 1. For example, with a
		// shorter side of 1000 and a target of 200, 1000/2=500 and 1000/4=250 both keep the size,
		// but 1000/8=125 stops the loop, so the sample size is 4.
		if (min > 0 && i > 0) {
			while (true) {
				int doubled = sampleSize * 2;
				if (min / doubled < i) {
					break;
				} else {
					sampleSize = doubled;
				}
			}
		}
		options2.inSampleSize = sampleSize;
		options2.inPreferredConfig = Bitmap.Config.ARGB_8888;
		Bitmap decoded = BitmapFactory.decodeByteArray(bArr, 0, length, options2);
		// Undecodable bytes return null and cache nothing.
		if (decoded == null) {
			return null;
		}
		c1.g_2 bitmap = new c1.g_2(decoded);
		lru.b(cacheKey(i, id), bitmap);
		return bitmap;
	}

	/** Shrinks the cache to at most size bytes; -1 empties it. */
	public static void trimMemory(int size) {
		cache.trimToSize(size);
	}

	/** The bitmap of this id already cached at this size, or null. */
	public static c1.g_2 getCached(int key, String id) {
		return (c1.g_2) cache.a(cacheKey(key, id));
	}
}
