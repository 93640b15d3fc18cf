/*
 * Decodes image bytes into drawables and shrinks images into small PNG thumbnails. It also holds
 * two shared statics: a CacheSizer constructed with 50331648 (48 × 1024 × 1024) and a semaphore
 * with four permits. Both methods catch every Throwable, pass it to N4.d_2.g and return null, so
 * callers must treat null as failure.
 */
package app.sync;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

import D1.ShortcutApi28;
import E4.j_2;
import n4.Intrinsics;

public final class ImageUtils {
    public static final ImageUtils INSTANCE = new ImageUtils();
    public static final CacheSizer memoryCache = new CacheSizer(50331648, 0);
    /** At most four downloads at once. */
    public static final kotlinx.coroutines.sync.Semaphore dispatcher;

    static {
        int ignored = j_2.a;
        // Four permits, none acquired at creation.
        dispatcher = kotlinx.coroutines.sync.SemaphoreKt.Semaphore(4, 0);
    }

    public static Drawable decodeDrawable(byte[] bytes) {
        Intrinsics.f(bytes, "bytes");
        try {
            // ImageDecoder needs API 28, so older devices fall back to BitmapFactory, which yields
            // only a static bitmap.
            if (Build.VERSION.SDK_INT < 28) {
                Bitmap decodeByteArray = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (decodeByteArray != null) {
                    return new BitmapDrawable((Resources) null, decodeByteArray);
                }
                // BitmapFactory returns null for bytes it cannot decode, and that null is passed
                // on unchanged.
                return null;
            }
            ImageDecoder.Source createSource = ImageDecoder.createSource(ByteBuffer.wrap(bytes));
            Intrinsics.e(createSource, "createSource(...)");
            // ImageDownscaler is given to the decoder as its header listener, so it sees the image
            // header before the pixels are decoded.
            Drawable decodeDrawable = ImageDecoder.decodeDrawable(createSource, new ImageDownscaler());
            // Animated results are started here, so the animation runs without the caller having
            // to start it.
            if (decodeDrawable instanceof AnimatedImageDrawable) {
                ShortcutApi28.start((AnimatedImageDrawable) decodeDrawable);
                ((AnimatedImageDrawable) decodeDrawable).start();
            }
            return decodeDrawable;
        } catch (Throwable th) {
            N4.d_2.g(th);
            return null;
        }
    }

    public static byte[] shrinkToThumbnail(byte[] bytes) {
        Intrinsics.f(bytes, "bytes");
        try {
            Bitmap decodeByteArray = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (decodeByteArray != null) {
                // Try smaller sizes until the PNG fits into 24 KiB.
                for (int i = 160; i >= 64; i -= 32) {
                    // The scale maps the longer side onto i; an 800×400 image at i = 160 gives
                    // 0.2, so 160×80.
                    float max = (float) i / Math.max(decodeByteArray.getWidth(), decodeByteArray.getHeight());
                    int w = (int) (decodeByteArray.getWidth() * max);
                    if (w < 1) {
                        w = 1;
                    }
                    int h = (int) (decodeByteArray.getHeight() * max);
                    // Very thin images would otherwise round a side to 0: 10000×20 at i = 160
                    // gives a height of 0.32, clamped to 1.
                    if (h < 1) {
                        h = 1;
                    }
                    Bitmap createScaledBitmap = Bitmap.createScaledBitmap(decodeByteArray, w, h, true);
                    Intrinsics.e(createScaledBitmap, "createScaledBitmap(...)");
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality value of 100 has no effect and only the size
                    // steps shrink the output.
                    createScaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                    if (byteArrayOutputStream.size() <= 24576) {
                        return byteArrayOutputStream.toByteArray();
                    }
                }
                return null;
            }
            // Reached when BitmapFactory cannot decode the input bytes.
            return null;
        } catch (Throwable th) {
            N4.d_2.g(th);
            return null;
        }
    }
}
