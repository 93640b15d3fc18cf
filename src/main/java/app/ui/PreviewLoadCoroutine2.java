/*
 * Coroutine body that returns a preview bitmap for a file, or null. It prefers the file's stored
 * preview bytes and falls back to the full bytes from the loader, but only for local images. It
 * then decodes with a power-of-two sample size so the longer side stays at or above 360 pixels
 * where possible. a builds a fresh instance for a new completion, and g does that and runs l at
 * once.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import im.amika.core.Store;

public final class PreviewLoadCoroutine2 extends f4.i_2 implements m4.e_2 {
    public final Store.File file;
    public final MediaActions loader;

    public PreviewLoadCoroutine2(Store.File file, MediaActions loader, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.file = file;
        this.loader = loader;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation completion, Object value) {
        return new PreviewLoadCoroutine2(file, loader, completion);
    }

    @Override
    public final Object g(Object o, Object o1) {
        return ((PreviewLoadCoroutine2) a((kotlin.coroutines.Continuation) o1, o)).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object o) {
        N4.d_2.z(o);
        Store.File file = this.file;
        byte[] preview = file.getPreview();
        Object bitmap = null;
        // An empty array is treated the same as a missing preview.
        if (preview == null || preview.length == 0) {
            preview = null;
        }
        if (preview == null) {
            // Bytes are fetched through loader.bytesOf only when getHere is true and kind is
            // "image"; any other file yields null.
            if (file.getHere() && n4.j_2.b(file.getKind(), "image")) {
                preview = (byte[]) loader.bytesOf.invoke(file);
            } else {
                preview = null;
            }
        }
        if (preview != null) {
            J0.T0_2 local = MediaComposables.getDefaultContent();
            Object decoded;
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                int sampleSize = 1;
                options.inJustDecodeBounds = true;
                // With inJustDecodeBounds set, this pass only fills outWidth and outHeight and
                // returns no bitmap.
                BitmapFactory.decodeByteArray(preview, 0, preview.length, options);
                // Double the sample size while the longer side stays at or above 360 px.
                while (true) {
                    // For 3000 by 2000, the quotients 1500, 750 and 375 stay at or above 360, and
                    // 187 stops the loop, giving a sample size of 8. A failed bounds read leaves
                    // -1, which keeps sample size 1.
                    int max = Math.max(options.outWidth, options.outHeight);
                    int doubled = sampleSize * 2;
                    if (max / doubled < 360) {
                        break;
                    }
                    sampleSize = doubled;
                }
                int length = preview.length;
                BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                decodeOptions.inSampleSize = sampleSize;
                Bitmap decodedBitmap = BitmapFactory.decodeByteArray(preview, 0, length, decodeOptions);
                // A null decode result gives a null preview rather than an exception.
                if (decodedBitmap != null) {
                    decoded = new c1.g_2(decodedBitmap);
                } else {
                    decoded = null;
                }
            } catch (Throwable e1) {
                // The caught throwable goes through N4.d_2.g, and only a value that is not a
                // kotlin.Result.Failure is kept, so a decode error ends in null.
                decoded = N4.d_2.g(e1);
            }
            if (!(decoded instanceof kotlin.Result.Failure)) {
                bitmap = decoded;
            }
            bitmap = (c1.g_2) bitmap;
        }
        return bitmap;
    }
}
