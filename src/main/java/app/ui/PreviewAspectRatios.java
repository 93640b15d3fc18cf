/*
 * Coroutine body that maps each file in a list to the width-to-height ratio of its preview image,
 * keeping the list order. g builds a copy bound to the continuation and runs l, which returns a
 * new list of Float values with one entry per file.
 */
package app.ui;

import android.graphics.BitmapFactory;

import im.amika.core.Store;

import java.util.ArrayList;

public final class PreviewAspectRatios extends f4.i_2 implements m4.e_2 {
    public final ArrayList files;

    public PreviewAspectRatios(ArrayList arrayList, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.files = arrayList;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        return new PreviewAspectRatios(this.files, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((PreviewAspectRatios) a((kotlin.coroutines.Continuation) obj2, scope)).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N4.d_2.z(obj);
        ArrayList arrayList = this.files;
        ArrayList arrayList2 = new ArrayList<>(a4.o_2.a0(arrayList, 10));
        for (Store.File file : (ArrayList<Store.File>) arrayList) {
            byte[] preview = file.getPreview();
            // 1.0 stays in place when a file has no preview or no usable height, so no file is
            // ever skipped.
            float f = 1.0f;
            if (preview != null) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // With inJustDecodeBounds set, BitmapFactory reads only the image size without
                // allocating pixels; decodeByteArray then returns null but fills outWidth and
                // outHeight.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(preview, 0, preview.length, options);
                int i = options.outHeight;
                // outHeight stays -1 when the bytes cannot be decoded, so this check keeps 1.0 for
                // unreadable previews and avoids dividing by zero; for example, 1920 by 1080 gives
                // about 1.78.
                if (i > 0) {
                    f = (float) options.outWidth / i;
                }
            }
            arrayList2.add(new Float(f));
        }
        return arrayList2;
    }
}
