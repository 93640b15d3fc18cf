/*
 * A coroutine body that gets a file's preview bytes and decodes them into a Drawable. When loaded
 * is true, the bytes come from calling loadPreview with the file; otherwise the file's own stored
 * preview is used. A null byte array gives a null result, and no decode is attempted.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import app.sync.ImageUtils;
import im.amika.core.Store;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import f4.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DrawablePreviewLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean loaded;
    public final Function1 loadPreview;
    public final Store.File file;

    public DrawablePreviewLoader(boolean loaded, Function1 loadPreview, Store.File file, Continuation continuation) {
        super(2, continuation);
        this.loaded = loaded;
        this.loadPreview = loadPreview;
        this.file = file;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Each launch gets a fresh instance with the same flag, loader and file. The value
        // argument is ignored.
        return new DrawablePreviewLoader(this.loaded, this.loadPreview, this.file, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope cast fails for anything that is not a CoroutineScope, and then the body runs
        // with Unit as its resume value.
        return ((DrawablePreviewLoader) create((Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte[] preview;
        Drawable drawable;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This rethrows if the resume value is a failure. The body has no suspension point, so it
        // returns the Drawable, or null, directly in one call.
        ResultKt.throwOnFailure(result);
        if (this.loaded) {
            // loadPreview must return a byte array or null. Any other type throws
            // ClassCastException.
            preview = (byte[]) this.loadPreview.invoke(this.file);
        } else {
            preview = this.file.getPreview();
        }
        if (preview != null) {
            ImageUtils imageUtils = ImageUtils.INSTANCE;
            drawable = ImageUtils.decodeDrawable(preview);
        } else {
            drawable = null;
        }
        return drawable;
    }
}
