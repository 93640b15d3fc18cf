/*
 * Suspend lambda that loads a file's cover bitmap. invoke binds a copy to the given continuation
 * through a and runs the body at once. The body reads the file's bytes through readBytes and
 * passes them, with a cover key and the size, to BitmapCache.loadSampled.
 */
package app.ui;

import im.amika.core.Store;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import f4.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that reads a file's bytes and hands them to BitmapCache.loadSampled at the requested
 * size.
 */
public final class CoverLoader
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final Store.File file;
    public final Function1 readBytes;
    public final int size;

    public CoverLoader(Store.File file, Function1 readBytes, int size, Continuation continuation) {
        super(2, continuation);
        this.file = file;
        this.readBytes = readBytes;
        this.size = size;
    }

    /**
     * Builds a new instance with the same file, reader and size; the value argument is not kept.
     */
    @Override
    public final Continuation a(Continuation continuation, Object value) {
        return new CoverLoader(this.file, this.readBytes, this.size, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CoverLoader)this.a((Continuation)continuation, (CoroutineScope)scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before any bytes are read.
        ResultKt.throwOnFailure(result);
        // The cache key is t.p_2.d applied to the "cover:" prefix and the file id. The reader's
        // result is cast to byte[], so any other return type throws ClassCastException.
        return BitmapCache.loadSampled(t.p_2.d("cover:", this.file.getId()), this.size, (byte[])this.readBytes.invoke((Object)this.file));
    }
}
