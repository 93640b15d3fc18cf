/*
 * Coroutine step that reads the bytes stored under key in a MediaShelf and decodes them to a
 * Drawable. It returns null when no bytes come back. invoke copies the task with the new
 * continuation through a and runs l on the copy with Unit. l does all the work in one pass and
 * never returns COROUTINE_SUSPENDED.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import app.sync.ImageKey;
import app.sync.ImageUtils;
import app.sync.MediaShelf;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class DrawableLoadTask extends f4.i_2 implements Function2<Object, Object, Object> {
    public final MediaShelf store;
    public final ImageKey key;

    public DrawableLoadTask(MediaShelf store, ImageKey key, Continuation completion) {
        super(2, completion);
        this.store = store;
        this.key = key;
    }

    @Override
    public final Continuation a(Continuation completion, Object value) {
        return new DrawableLoadTask(this.store, this.key, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DrawableLoadTask) this.a((Continuation) p2, p1)).l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // A null from loadBytes skips decodeDrawable entirely, so a missing entry yields a null
        // Drawable and no decoding is attempted.
        byte[] bytes = this.store.loadBytes(this.key);
        Drawable drawable;
        if (bytes != null) {
            ImageUtils decoder = ImageUtils.INSTANCE;
            drawable = ImageUtils.decodeDrawable(bytes);
        } else {
            drawable = null;
        }
        return drawable;
    }
}
