/*
 * Coroutine body that picks a byte source for a file's preview and hands the bytes to
 * BitmapCache.loadSampled under the given name and size. The three flags decide whether cached
 * bytes are read, whether they are decoded, and whether a missing result falls back to the file's
 * own preview. a copies every captured argument into a fresh instance bound to the new
 * continuation. invoke runs that copy's l with Unit.
 */
package app.ui;

import im.amika.core.Store;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PreviewLoadCoroutine extends f4.i_2 implements Function2<Object, Object, Object> {
    public final boolean cacheEnabled;
    public final boolean allowEncoded;
    public final boolean allowPreview;
    public final Function1 readCached;
    public final Store.File file;
    public final String fileName;
    public final int size;
    public final Function1 decode;

    public PreviewLoadCoroutine(boolean cacheEnabled, boolean allowEncoded, boolean allowPreview, Function1 readCached, Store.File file, String fileName, int size, Function1 decode, Continuation continuation) {
        super(2, continuation);
        this.cacheEnabled = cacheEnabled;
        this.allowEncoded = allowEncoded;
        this.allowPreview = allowPreview;
        this.readCached = readCached;
        this.file = file;
        this.fileName = fileName;
        this.size = size;
        this.decode = decode;
    }

    @Override
    public final Continuation a(Continuation continuation, Object value) {
        boolean z = this.cacheEnabled;
        boolean z2 = this.allowEncoded;
        boolean z3 = this.allowPreview;
        Function1 function1 = this.readCached;
        Store.File file = this.file;
        String str = this.fileName;
        int i = this.size;
        Function1 function12 = this.decode;
        return new PreviewLoadCoroutine(z, z2, z3, function1, file, str, i, function12, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        // Each call builds a fresh copy through a instead of running this instance, so one
        // instance can be invoked more than once.
        return ((PreviewLoadCoroutine) a((Continuation) p2, coroutineScope)).l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N4.d_2.z(result);
        byte[] bArr = null;
        // With caching on and either flag set, the cached bytes go through decode, and a null from
        // either step falls back to getPreview(). For example, a cache hit whose decode returns
        // null yields the file's preview.
        if (this.cacheEnabled && (this.allowEncoded || this.allowPreview)) {
            byte[] bArr2 = (byte[]) this.readCached.invoke(this.file);
            if (bArr2 != null) {
                byte[] bArr3 = (byte[]) this.decode.invoke(bArr2);
                if (bArr3 == null) {
                    bArr = this.file.getPreview();
                } else {
                    bArr = bArr3;
                }
            } else {
                bArr = this.file.getPreview();
            }
        } else if (this.cacheEnabled) {
            bArr = (byte[]) this.readCached.invoke(this.file);
        } else {
            // With caching off, both flags are ignored and only the file's preview is used.
            bArr = this.file.getPreview();
        }
        BitmapLruCache bitmapLruCache = BitmapCache.cache;
        // The array can be null here on the cache-only path; it is passed on as is.
        return BitmapCache.loadSampled(this.fileName, this.size, bArr);
    }
}
