/*
 * Coroutine body that makes two JPEG encodings of a bitmap without ever suspending: a 640x640
 * scaled copy at quality 85 and a small thumbnail, returned together as a ByteArrayPair. Any
 * throwable during scaling or compression makes the result null instead of propagating. create
 * builds a fresh instance holding the same bitmap for each continuation, and invoke runs that
 * instance straight away.
 */
package app.sync;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import result.ResultKt;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;

    public ThumbnailCoroutine(Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ThumbnailCoroutine(this.bitmap, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ThumbnailCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objG;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any image work
        // starts.
        ResultKt.throwOnFailure(obj);
        Bitmap bitmap = this.bitmap;
        Intrinsics.checkNotNullParameter(bitmap, "square");
        try {
            Bitmap bitmapCreateScaledBitmap = Bitmap.createScaledBitmap(bitmap, 640, 640, true);
            Intrinsics.checkNotNullExpressionValue(bitmapCreateScaledBitmap, "createScaledBitmap(...)");
            byte[] bArrCompressJpeg = NotificationHelper.compressJpeg(bitmapCreateScaledBitmap, 85);
            objG = null;
            // Takes the first size and quality whose thumbnail fits in 40 KiB.
            outer:
            for (int i : new int[]{256, 192, 128}) {
                // Sizes 256, 192 and 128 are the outer loop and qualities 85, 75 and 60 the inner
                // one, so a smaller size is tried only after all three qualities fail; for
                // example, if 256 at 85 exceeds 40960 bytes but 256 at 75 fits, that pair is kept.
                Bitmap bitmapShrinkBitmap = NotificationHelper.downscaleToSize(bitmap, i);
                for (int i2 : new int[]{85, 75, 60}) {
                    byte[] bArrCompressJpeg2 = NotificationHelper.compressJpeg(bitmapShrinkBitmap, i2);
                    if (bArrCompressJpeg2.length <= 40960) {
                        objG = new ByteArrayPair(bArrCompressJpeg, bArrCompressJpeg2);
                        break outer;
                    }
                }
            }
            // When nothing fits, the 128 size at quality 60 is used whatever its length.
            if (objG == null) {
                objG = new ByteArrayPair(bArrCompressJpeg, NotificationHelper.compressJpeg(NotificationHelper.downscaleToSize(bitmap, 128), 60));
            }
        } catch (Throwable th) {
            objG = ResultKt.createFailure(th);
        }
        // A caught failure is returned as null.
        return (ByteArrayPair) (objG instanceof Failure ? null : objG);
    }
}
