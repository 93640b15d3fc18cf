/*
 * Loads an image from a content Uri in the body of a coroutine and returns a Bitmap whose longer
 * side is scaled by NotificationHelper toward 1280. It reads the whole stream into bytes and reads
 * only the bounds first to choose a power-of-two sample size. It then decodes, applies EXIF
 * orientation taken from the same bytes and scales. A missing stream, undecodable data or any
 * thrown error produces null.
 */
package app.sync;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

import kotlin.Result.Failure;
import Z3.Unit;
import kotlin.coroutines.Continuation;
import f4.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScaledBitmapLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Uri where;

    public ScaledBitmapLoader(Context context, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.where = uri;
    }

    @Override
    public final Continuation a(Continuation completion, Object value) {
        // Builds a fresh instance bound to the new completion, carrying over the context and Uri.
        ScaledBitmapLoader scaledBitmapLoader = new ScaledBitmapLoader(this.context, this.where, completion);
        return scaledBitmapLoader;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        // Runs the body straight away on a new instance, passing Unit as the resumed value.
        return ((ScaledBitmapLoader) a((Continuation) p2, scope)).l(Unit.a);
    }

    @Override
    public final Object l(Object obj) {
        Object result;
        N4.d_2.z(obj);
        Context context = this.context;
        Uri uri = this.where;
        try {
            InputStream openInputStream = context.getContentResolver().openInputStream(uri);
            if (openInputStream == null) {
                // The content resolver can return null for a Uri it cannot open, and that case
                // returns null.
                return null;
            }
            byte[] bytes;
            try {
                bytes = N4.d_2.v(openInputStream);
            } catch (Throwable th) {
                N4.l_2.f(openInputStream, th);
                throw th;
            }
            N4.l_2.f(openInputStream, null);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only pass reads the dimensions without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            int width = options.outWidth;
            int height = options.outHeight;
            int max = Math.max(width, height);
            // BitmapFactory reports a width and height of -1 for data it cannot decode, so max ≤ 0
            // means the bytes are not an image.
            if (max <= 0) {
                return null;
            }
            int length = bytes.length;
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            // Largest power-of-two sample size that keeps the longer side at 1280 or more.
            int sampleSize = 1;
            // With a longer side of 5000, 5000 / 2 = 2500 is still at least 1280, so the sample
            // size becomes 2. Then 5000 / 4 = 1250 stops the loop. At 2000, 2000 / 2 = 1000 leaves
            // the sample size at 1.
            while (max / (sampleSize * 2) >= 1280) {
                sampleSize *= 2;
            }
            options2.inSampleSize = sampleSize;
            Bitmap decodeByteArray = BitmapFactory.decodeByteArray(bytes, 0, length, options2);
            if (decodeByteArray == null) {
                return null;
            }
            // Orientation is read from the original bytes, since the decoded bitmap carries no
            // EXIF data.
            Bitmap applyExifOrientation = NotificationHelper.applyExifOrientation(decodeByteArray, bytes);
            if (applyExifOrientation == null) {
                return null;
            }
            Bitmap scaleBitmap = NotificationHelper.scaleBitmap(applyExifOrientation, 1280);
            // The intermediate bitmap is recycled only when scaling produced a new one. Recycling
            // the bitmap being returned would make it unusable.
            if (scaleBitmap != applyExifOrientation) {
                applyExifOrientation.recycle();
            }
            result = scaleBitmap;
        } catch (Throwable th) {
            result = N4.d_2.g(th);
        }
        // A Result.Failure from the catch becomes null, so callers only ever see a Bitmap or null.
        return (Bitmap) (result instanceof Failure ? null : result);
    }
}
